package com.ixritro.cctv;

/** Binding variable ids, as the data binding compiler would generate them; the layouts declare none. */
public class BR {
  public static final int _all = 0;
}
