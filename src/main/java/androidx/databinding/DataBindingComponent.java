package androidx.databinding;

/** What the data binding compiler would generate; the app's layouts use no binding adapters. */
public interface DataBindingComponent {
}
