/*
 * Shows a list in a RecyclerView whose content depends on the "type" argument: all cameras,
 * favorite cameras, objects, or the cameras of one object. onViewCreated reads the arguments and
 * the saved grid preference, wires the adapter and MainActivity's toolbar toggle, and onResume
 * loads data through the activity-scoped HomeViewModel, whose observers refill cams and names. The
 * search action reuses MainActivity's search field: names feeds the suggestions and typed text
 * filters cams into the adapter. Item clicks come back through HomeAdapter.OnItemClickListener: a
 * Camera opens CameraActivity or a toast, while any other BaseCamera opens the same screen with
 * TYPE_OBJECTS_CAMS for that object. onStart and onStop put the shared search UI back to its
 * closed state.
 */
package com.ixritro.cctv.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixritro.cctv.R
import com.ixritro.cctv.databinding.FragmentHomeBinding
import com.ixritro.cctv.model.camera.BaseCamera
import com.ixritro.cctv.model.camera.Camera
import com.ixritro.cctv.ui.activities.main.MainActivity
import com.ixritro.cctv.ui.fragments.camera.CameraActivity
import com.ixritro.cctv.utils.Helper
import com.ixritro.cctv.utils.SharedManager
import java.util.Locale

class HomeFragment : Fragment(), HomeAdapter.OnItemClickListener {
    /**
     * Obtained from MainActivity in onViewCreated, so its LiveData and flags outlive this
     * fragment's view and are shared with any fragment asking the same activity.
     */
    lateinit var vm: HomeViewModel
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Full list for the current type, refilled by each loader; filterCams searches it and favorite
     * removal edits it.
     */
    private var cams: ArrayList<BaseCamera> = arrayListOf()
    private var filteredCams: ArrayList<BaseCamera> = arrayListOf()
    /**
     * Search suggestions; loaders clear and refill this same list object rather than assigning a
     * new one, and it is the list handed to the suggestion adapter.
     */
    var names = arrayListOf<String>()
    private var homeTitle: String = ""
    /**
     * Expected to be one of the companion constants; any other value falls through to
     * getObjectCams in getListByType.
     */
    private var type: String = ""
    /**
     * Name of the object whose cameras are listed; onCameraClickListener passes it as the "object"
     * argument.
     */
    private var `object`: String = ""
    private var isGridView = false
    /**
     * Kept so the previous watcher can be removed before a new one is added and again in onStop.
     */
    private var searchWatcher: TextWatcher? = null
    private lateinit var sharedManager: SharedManager

    data class FastSearchItem(var name: String = "", var active: Boolean = false)

    companion object {
        const val TYPE_OBJECTS_CAMS = "object_cams" // cameras of one object
        const val TYPE_OBJECTS = "object" // list of objects
        const val TYPE_ALL_CAMS = "cams" // list of all cameras
        const val TYPE_FAVORITE = "favorite" // list of fav cameras
    }

    private lateinit var binding: FragmentHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        vm = ViewModelProvider(requireActivity() as MainActivity)[HomeViewModel::class.java]
        sharedManager = SharedManager(requireContext())
        isGridView = sharedManager.getBoolean("is_grid_view")

        homeTitle = arguments?.getString("home_title", "") ?: ""
        // Missing arguments default to the all-cameras list.
        type = arguments?.getString("type", TYPE_ALL_CAMS) ?: TYPE_ALL_CAMS
        `object` = arguments?.getString("object", "") ?: ""

        val mainActivity = requireActivity() as MainActivity

        mainActivity.binding.toolbarTitle.text = homeTitle
        // The icon reflects the mode: ic_menu in grid mode, ic_grid in list mode.
        mainActivity.binding.toolbar.setNavigationIcon(if (isGridView) R.drawable.ic_menu else R.drawable.ic_grid)
        // homeAdapter is assigned below, before any tap can reach this listener, so the toggle can
        // use it.
        mainActivity.binding.toolbar.setNavigationOnClickListener {
            isGridView = !isGridView
            mainActivity.binding.toolbar.setNavigationIcon(if (isGridView) R.drawable.ic_menu else R.drawable.ic_grid)
            sharedManager.putBoolean("is_grid_view", isGridView)
            // Change Adapter Item View
            changeRecyclerViewLayoutManager()
            homeAdapter.setIsGridView(isGridView)
        }

        Log.d("TEST_LOG", "onViewCreated: hasSession=${Helper.SESSION != null}")
        homeAdapter = HomeAdapter(viewLifecycleOwner)
        homeAdapter.setIsGridView(isGridView)
        homeAdapter.setFragment(this)
        // The fragment receives camera, object and star clicks from the adapter.
        homeAdapter.setOnItemClickListener(this)
        binding.recyclerView.apply {
            this.adapter = homeAdapter
            layoutManager = if (isGridView) {
                // Grid mode uses two columns; the same choice is repeated in
                // changeRecyclerViewLayoutManager.
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext())
            }
        }
        bindLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume refreshes the list each time the screen returns, for example after
        // CameraActivity closes.
        getListByType()
    }

    private fun getListByType() {
        // With no session no request is made; the progress bar is hidden and the snackbar's OK
        // button finishes the activity.
        if (Helper.SESSION == null) {
            onMissingSession()
            return
        }
        when (type) {
            TYPE_ALL_CAMS, TYPE_FAVORITE -> {
                getFavOrAllCams()
            }

            TYPE_OBJECTS -> {
                getObjects()
            }

            else -> {
                getObjectCams()
            }
        }
    }

    private fun onMissingSession() {
        binding.progressBar.visibility = View.GONE
        Helper.showSnackbarWithOkBtn(
            requireActivity(),
            "Не удалось получить токен! Попробуйте перезайти в приложение",
            requireActivity()::finish
        )
    }

    private fun getObjectCams() {
        vm.getCamsByObject(Helper.SESSION.toString(), `object`)
        vm.camsByObjectLiveData.observe(viewLifecycleOwner) {
            cams.clear()
            names.clear()
            for (cam in it) {
                // Skips entries already present by equality and entries without a name; the
                // suggestion prefers renamename, falling back to name.
                if (!cams.contains(cam) && !cam.name.isNullOrEmpty()) {
                    cams.add(cam)
                    cam.renamename.ifEmpty { cam.name.toString() }.let { if (it !in names) names.add(it) }
                }
            }
            homeAdapter.setItems(cams)
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun getObjects() {
        vm.getAllObjects(Helper.SESSION.toString())
        vm.objectsLiveData.observe(viewLifecycleOwner) {
            cams.clear()
            names.clear()
            for (cam in it) {
                if (!cams.contains(cam) && !cam.name.isNullOrEmpty()) {
                    cams.add(cam)
                    // Objects offer only their name as a suggestion.
                    cam.name.toString().let { if (it !in names) names.add(it) }
                }
            }
            homeAdapter.setItems(cams)
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun getFavOrAllCams() {
        vm.getAllCams(Helper.SESSION!!)
        vm.camsLiveData.observe(viewLifecycleOwner) {
            cams.clear()
            names.clear()
            // The else branch yields an empty list; getListByType only calls this method for the
            // favorite and all-cameras types.
            val allCams: List<Camera> = when (type) {
                TYPE_FAVORITE -> it.filter { it.favorite == 1 }
                TYPE_ALL_CAMS -> it
                else -> emptyList()
            }

            // Cameras with a blank server are left out as well, since the server is passed to
            // CameraActivity on click.
            val filteredCams = allCams.filter { !it.name.isNullOrEmpty() && it.server.isNotBlank() }

            cams.addAll(filteredCams)
            // The search suggestion prefers the user's rename, e.g. name "Cam 1" with renamename
            // "" gives "Cam 1", with renamename "Gate" gives "Gate"; a name two cameras share is
            // offered once.
            names.addAll(filteredCams.map { it.renamename.ifEmpty { it.name!! } }.distinct())

            homeAdapter.setItems(cams)
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun filterCams(filter: String) {
        // Both the query and the names are trimmed and lowercased the same way, so matching
        // ignores case and surrounding spaces.
        val filter = filter.trim().lowercase(Locale.getDefault())
        filteredCams.clear()
        // An empty query or either fixed phrase shows every item unfiltered.
        when (filter) {
            "", "все камеры", "все объекты" -> {
                filteredCams.addAll(cams)
            }

            else -> {
                cams.forEach { cam ->
                    val name = cam.name.toString().trim().lowercase(Locale.getDefault())
                    // Only Camera items have a rename, so objects are matched on name alone; for
                    // example query " Gate " becomes "gate" and matches a camera renamed "Main
                    // Gate".
                    val renameCam = (cam as? Camera)?.renamename?.trim()?.lowercase(Locale.getDefault())

                    if (name.contains(filter) || (renameCam?.contains(filter) == true)) {
                        filteredCams.add(cam)
                    }
                }

            }
        }
        // Only the adapter gets the filtered list; cams stays whole, so an empty query restores
        // everything.
        homeAdapter.setItems(filteredCams)
    }

    private fun bindLiveData() {
        vm.camChangeFavoriteLiveData.observe(viewLifecycleOwner) {
            // A non-empty value from a favorite change is cleared in the ViewModel; nothing else
            // is done with it here.
            if (it.length > 0) vm.clearValueOnCamChangeFavorite()
        }
    }

    private fun changeRecyclerViewLayoutManager() {
        binding.recyclerView.layoutManager = if (isGridView) {
            // Same two-column choice as in onViewCreated.
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    override fun onCameraClickListener(camera: BaseCamera) {
        if (camera is Camera) {
            // Only a camera whose active field is "1" opens; any other value shows the restriction
            // toast.
            if (camera.active == "1") {
                requireContext().startActivity(Intent(requireContext(), CameraActivity::class.java).apply {
                    putExtra("camId", camera.id)
                    // The viewer title prefers the user's rename over the camera name.
                    putExtra("camName", camera.renamename.ifEmpty { camera.name })
                    putExtra("server", camera.server)
                    putExtra("token", camera.token)
                    putExtra("userName", sharedManager.getString("user_name"))
                })
            }else  {
                Toast.makeText(requireContext(),
                    "Доступ для просмотра этой камеры ограничен. Пожалуйста, обратитесь в управляющую компанию в случае нарушения правопорядка.", Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // A non-Camera item is an object: its name becomes the "object" argument and the next
            // screen lists that object's cameras.
            findNavController().navigate(
                R.id.action_objectsFragment_to_objectCamsFragment,
                bundleOf(
                    "type" to TYPE_OBJECTS_CAMS,
                    "object" to camera.name,
                    "home_title" to "Камеры объекта"
                )
            )
        }
    }

    override fun onStarClickListener(camera: BaseCamera, star: ImageView) {
        if (camera is Camera) {
            // Sends the opposite of the current flag, e.g. favorite 1 sends "0"; the request and
            // the icon both read the old value, so the flag is flipped only after them.
            vm.changeFavorite(
                camera.id,
                if (camera.favorite == 1) "0" else "1",
                Helper.SESSION.toString()
            )
            // Icon and local flag change at once, without waiting for the server's answer.
            star.setImageResource(
                if (camera.favorite == 1) R.drawable.ic_star_off
                else R.drawable.ic_star_on
            )
            camera.favorite = if (camera.favorite != 1) 1 else 0
            // In the favorites list an unstarred camera is removed from both cams and the adapter
            // immediately.
            if (type == TYPE_FAVORITE) {
                cams.remove(camera)
                homeAdapter.removeItem(camera)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the search field in place of the toolbar; the method returns true for every menu
        // item.
        if (item.itemId == R.id.action_search) {
            Log.d("TEST_LOG", "onOptionsItemSelected: $names")
            val mainActivity = requireActivity() as MainActivity
            mainActivity.binding.apply {
                searchViewContainer.visibility = View.VISIBLE
                toolbar.visibility = View.INVISIBLE
                searchView.requestFocus()
                openKeyboard()
            }

            // Closing hides the keyboard and the field and restores the toolbar; clearing the text
            // fires the watcher with an empty query, which restores the full list.
            mainActivity.binding.close.setOnClickListener {
                hideKeyboard()
                if (mainActivity.binding.searchViewContainer.isInvisible) mainActivity.binding.searchViewContainer.isVisible =
                    true
                mainActivity.binding.searchViewContainer.visibility = View.GONE
                mainActivity.binding.toolbar.visibility = View.VISIBLE
                mainActivity.binding.searchView.setText("")
            }
            mainActivity.binding.searchView.hint = "Поиск"
            // The suggestion adapter is attached once while this screen shows, guarded by a flag
            // kept in the activity-scoped ViewModel and cleared in onStop. A repeated tap replaces
            // the observer instead of adding one.
            vm.isAddedAdapterLiveData.removeObservers(viewLifecycleOwner)
            vm.isAddedAdapterLiveData.observe(viewLifecycleOwner) {
                if (!it) {
                    mainActivity.binding.searchView.setAdapter(
                        CustomArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line, names
                        )
                    )
                    vm.setIsAddedAdapter(true)
                }
            }

            // Removing the old watcher first keeps repeated taps from stacking watchers that would
            // each filter on every keystroke.
            mainActivity.binding.searchView.removeTextChangedListener(searchWatcher)
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every text change filters again against the current cams.
                    s?.let { filterCams(it.toString()) }
                }

                override fun afterTextChanged(s: Editable?) {}

            }
            mainActivity.binding.searchView.addTextChangedListener(searchWatcher)
        }
        return true
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when some view holds focus, since its window token is
        // needed.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun openKeyboard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).binding.apply {
            // Resets search UI left open in MainActivity, so this screen starts with the toolbar
            // showing and no keyboard.
            if (searchViewContainer.isVisible) {
                searchViewContainer.visibility = View.GONE
            }
            if (toolbar.isInvisible) {
                toolbar.visibility = View.VISIBLE
            }
        }
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving, e.g. when CameraActivity opens.
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).binding.apply {
            // Search UI lives in MainActivity, so it is reset when this fragment stops, or it
            // would remain over the next screen, filter this one and offer its names. The search
            // action adds the watcher and the suggestions again.
            searchView.removeTextChangedListener(searchWatcher)
            vm.setIsAddedAdapter(false)
            if (searchViewContainer.isVisible) {
                searchViewContainer.visibility = View.GONE
            }
            if (toolbar.isInvisible) {
                toolbar.visibility = View.VISIBLE
            }
        }
    }
}
