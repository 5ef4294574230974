/*
 * Shows a help screen. When the view is created, it fills a list of HTML-formatted help texts,
 * hands the list to a HelpAdapter and shows it in a vertically scrolling RecyclerView. It also
 * takes over the host MainActivity's toolbar: it sets a back arrow that navigates up, sets the
 * title and adds an options menu from invisible_menu. The texts embed img tags whose src names
 * match the keys that ImageGetter turns into drawables.
 */
package com.ixritro.cctv.ui.fragments.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixritro.cctv.R
import com.ixritro.cctv.databinding.FragmentHelpBinding
import com.ixritro.cctv.ui.activities.main.MainActivity

class HelpFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated. Being lateinit, reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHelpBinding

    // Список с информацией для помощи
    private val helpInfo = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate uses no parent, so the root is not attached to container
        // here; the fragment framework adds the returned view itself.
        binding = FragmentHelpBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the adapter is built below, so the adapter receives the already complete
        // list.
        applyInfoData()
        // Показываем меню в тулбаре
        setHasOptionsMenu(true)

        // Throws if the fragment is detached or hosted by any activity other than MainActivity,
        // because the toolbar views changed below live in that activity's binding.
        val activity = requireActivity() as MainActivity

        val actionBar = activity.supportActionBar

        // Устанавливаем функцию кнопке назад
        actionBar?.setDisplayHomeAsUpEnabled(true)
        activity.binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
        // Tapping the arrow set above pops this screen through the NavController, returning to the
        // previous destination in the navigation graph.
        activity.binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Устанавливаем заголовок
        activity.binding.toolbarTitle.text = "Помощь"

        // Получаем компоненты из разметки
        val helpRecyclerView = binding.helpRecyclerView

        // Создаем адаптер
        val adapter = HelpAdapter()


        // Предаем список с информацией для помощи
        adapter.setHelpInfo(helpInfo)
        // Предаем адаптер в RV
        helpRecyclerView.adapter = adapter
        // Предаем LayoutManager в RV
        helpRecyclerView.layoutManager = LinearLayoutManager(requireContext())

    }

    // Создание меню
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Предаем id разметки меню
        inflater.inflate(R.menu.invisible_menu, menu)
    }

    /**
     * Appends seven entries in display order. Each starts with a title ending in an asterisk,
     * followed by HTML text where br tags break lines and img tags name icons. A second call
     * appends the same seven entries again.
     */
    private fun applyInfoData() {
        // Legend of the player buttons, one icon per paragraph separated by double br tags. Its
        // ten src names cover every name ImageGetter maps except kapli.svg and save.svg.
        helpInfo.add(
            "Назначения кнопок* <img src='savetime.svg'> - " +
                    "сохранение текущей позиции времени воспроизведения видео;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='playtime.svg'> - " +
                    "воспроизведение видео с сохраненного момента времени;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='resettime.svg'> - " +
                    "удаление сохраненного момента времени;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='favorite.svg'> - " +
                    "добавление камер в избранные;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='pen.svg'> - " +
                    "открытие окна смены названия камеры;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='speedtime.svg'> - " +
                    "открытие окна выбора скорости воспроизведения видео;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='line.svg'> - " +
                    "линия для перемотки видео;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='datetime.svg'> - " +
                    "открытие окна выбора времени воспроизведения видео;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='live.svg'> - " +
                    "воспроизведение видео с текущего момента времени;" +
                    "<br/>" +
                    "<br/>" +
                    "<img src='cut.svg'> - " +
                    "сохранение фрагмента видео на телефон."
        )
        // Describes the speed dialog reached through the same speedtime.svg icon listed in the
        // legend.
        helpInfo.add(
            "Ускоренный режим просмотра архива* " +

                    "Для того чтобы просмотреть архив с повышенной скоростью вопроизведения, " +
                    "необходимо в окне вопроизведения видео нажать на кнопку " +
                    "<img src='speedtime.svg'> и выбрать скорость воспроизведения"
        )
        helpInfo.add(
            "Изменение названия камеры* " +

                    "Для того чтобы изменить название камеры, " +
                    "необходимо в окне воспроизведения видео нажать на кнопку " +
                    "<img src='pen.svg'> и ввести новое название, а затем нажать кнопку «ок» "
        )
        helpInfo.add(
            "Добавление в избранное* " +

                    "Для того чтобы добавить в избранное, " +
                    "необходимо нажать на значок <img src='favorite.svg'> который изображен на окне камеры"
        )
        // The only entry that uses kapli.svg and save.svg. Note the missing space after the comma
        // before "а затем", so the words run together when rendered.
        helpInfo.add(
            "Скачивание фрагмента видео* " +

                    "Для того чтобы скачать фрагмент видео, " +
                    "необходимо в окне воспроизведения видео нажать на кнопку ножниц " +
                    "<img src='cut.svg'> и выбрать нужный фрагмент видео путем перемещения кнопок " +
                    "<img src='kapli.svg'>," +
                    "а затем нажать кнопку <img src='save.svg'>"
        )
        helpInfo.add(
            "Просмотр архива* " +

                    "Для того чтобы просмотреть архив, " +
                    "необходимо переместить кнопку <img src='live.svg'> на необходимый промежуток времени который отображаеться на линии перемотки " +
                    "<img src='line.svg'> или же выбрать дату просмотра нажав на элемент <img src='datetime.svg'>"
        )
        // The single br here gives one line break before the reset sentence, unlike the double
        // breaks in the legend.
        helpInfo.add(
            "Просмотр архива с сохраненного момента* " +

                    "Для того чтобы просмотреть архив с сохраненного момента, необходимо сохранить нужное время просмотра. Для этого указать время на линии перемотки " +
                    "<img src='line.svg'> или же выбрать дату просмотра нажав на элемент <img src='datetime.svg'>. " +
                    "После выбора нужного времени, необходимо нажать кнопку <img src='savetime.svg'>. " +
                    "Далее можно выбрать любую из камер и нажать кнопку <img src='playtime.svg'>. " +
                    "Видео начнет воспроизведение с сохраненного момента." +
                    "<br/>" +
                    "Кнопка <img src='resettime.svg'> предназначена для сброса сохранения"
        )
    }
}
