/*
 * Hosts the app's navigation graph and acts as the shell around its screens. It lays content out
 * edge to edge with margins taken from the system insets, builds the bottom bar and the floating
 * add button from the active ACL rules and the fragment on screen, and shows or hides the loader
 * overlay. Fragments call back into the public setUp methods; setUpStatusBar and setUpBottomBar
 * read the nav host's first child, so they only work once a destination is attached. New intents
 * are routed by the current destination: NFC tag discoveries go to the matching fragment, and a
 * USB attach on the dashboard or home screen raises a connection prompt. NFC foreground dispatch
 * is active only between onResume and onPause.
 */
package com.gartenix.matitech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.ActivityMainBinding
import com.gartenix.matitech.feature.dashboard.DashboardFragment
import com.gartenix.matitech.feature.dashboard.sales_point_list.SalesPointListFragment
import com.gartenix.matitech.feature.edit_params.EditParamsFragment
import com.gartenix.matitech.feature.home.HomeFragment
import com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardFragment
import com.gartenix.matitech.feature.laundry.functionality.LaundryAlarmsFragment
import com.gartenix.matitech.feature.laundry.functionality.LaundryFunctionalityFragment
import com.gartenix.matitech.feature.laundry.laundry_detail.LaundryFragment
import com.gartenix.matitech.feature.laundry.laundry_detail.remote_control.LaundryRemoteControlFragment
import com.gartenix.matitech.feature.laundry.laundry_machine_detail.LaundryMachineDetailFragment
import com.gartenix.matitech.feature.laundry.price_config.LaundryPriceConfigFragment
import com.gartenix.matitech.feature.login.LoginFragment
import com.gartenix.matitech.feature.marte.connection.bluetooth.MarteBluetoothConnectionFragment
import com.gartenix.matitech.feature.marte.edit_params.MarteEditParamsFragment
import com.gartenix.matitech.feature.marte.overview.MarteOverviewFragment
import com.gartenix.matitech.feature.marte.settings.MarteSettingsFragment
import com.gartenix.matitech.feature.news_docs.NewsAndDocListFragment
import com.gartenix.matitech.feature.news_docs.detail.NewsDetailFragment
import com.gartenix.matitech.feature.pay_action.pay_contactless.PayContactlessFragment
import com.gartenix.matitech.feature.recharge_action.recharge_contactless.RechargeContactlessFragment
import com.gartenix.matitech.feature.refill.detail.RefillDetailFragment
import com.gartenix.matitech.feature.refill.fridge.check_refill_detail.CheckRefillDetail
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeFragment
import com.gartenix.matitech.feature.selection_price.selection_price_detail.SelectionPriceDetailFragment
import com.gartenix.matitech.feature.settings.SettingsFragment
import com.gartenix.matitech.feature.support.SupportFragment
import com.gartenix.matitech.feature.support.support_detail.SupportDetailFragment
import com.gartenix.matitech.feature.support.support_download_elements.SupportDownloadElementsFragment
import com.gartenix.matitech.feature.support.support_elements.SupportElementsFragment
import com.gartenix.matitech.feature.unbind_user_tag.UnbindUserTagFragment
import com.gartenix.matitech.feature.vm_action.VmActionFragment
import com.gartenix.matitech.feature.vm_action.VmSettingsFragment
import com.gartenix.matitech.managers.NfcManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.reset_password.create_new_password.CreateNewPasswordFragment
import com.gartenix.matitech.reset_password.send_email.SendEmailFragment
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Written by the root insets listener on each inset dispatch and shared through the
         * companion, so readers get the last top inset in pixels, or 0 before the first dispatch.
         */
        var statusBarHeight = 0
    }

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var nfcManager: NfcManager

    private lateinit var usbReceiver: USBReceiver

    /**
     * Resolved on first access, which must come after setContentView in onCreate; the cast throws
     * if the container holds any other fragment type.
     */
    val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the layout flags below let content
        // draw under the system bars, which is why the inset listeners add the margins back.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces the light theme for the whole app whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Returns the insets unchanged so child views, including bottomView, still receive them.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            statusBarHeight = windowInsets.systemWindowInsetTop
            windowInsets
        }
        // Moves the bottom bar off the left, right and bottom system bars, then places the add
        // button against the same insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomView) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarInsets.left
                bottomMargin = systemBarInsets.bottom
                rightMargin = systemBarInsets.right
            }
            // Converts 80dp and 20dp to pixels for the current density. For example, at density
            // 2.75 they become 220px and 55px, so with a 63px navigation bar the button sits 283px
            // above the bottom edge.
            val marginHeightInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                resources.displayMetrics
            ).toInt()
            val marginWidthInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            // Keep the FAB above the bottom bar and clear of the system bars
            val fabParams = binding.addModule.layoutParams as ViewGroup.MarginLayoutParams
            fabParams.setMargins(
                systemBarInsets.left, 0, systemBarInsets.right + marginWidthInPx,
                systemBarInsets.bottom + marginHeightInPx
            )
            // Assigning layoutParams back, rather than only mutating them, makes the view request
            // a new layout so the new margins take effect.
            binding.addModule.layoutParams = fabParams

            // The insets are consumed here, so children of the bottom bar do not apply the system
            // bar insets a second time.
            WindowInsetsCompat.CONSUMED
        }
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as this activity instance; the filter lists only the detach action.
        usbReceiver = USBReceiver()
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
        registerReceiver(usbReceiver, filter)
    }

    /**
     * Rebuilds the bottom menu from scratch so it follows the current ACL rules. MARTE takes
     * precedence over LAUNDRY, and HOME_DASHBOARD alone gives the same menu as MARTE plus
     * HOME_DASHBOARD. With none of the three rules active the menu stays empty. setUpBottomBar
     * relies on the item order of whichever menu is inflated here.
     */
    fun setUpBottomBarItems() {
        binding.bottomView.menu.clear()
        val showMarte = AclUtils.isAclRuleActive(AclRules.MARTE)
        val showHome = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        val showLaundry = AclUtils.isAclRuleActive(AclRules.LAUNDRY)

        if(showMarte && showHome) {
            binding.bottomView.inflateMenu(R.menu.menu_main_bottom)
        } else if(showMarte){
            binding.bottomView.inflateMenu(R.menu.menu_main_oflfine_marte_bottom)
        } else if(showHome){
            binding.bottomView.inflateMenu(R.menu.menu_main_bottom)
        } else if(showLaundry){
            binding.bottomView.inflateMenu(R.menu.menu_laundry_bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver is an inner class and holds a
        // reference to this activity.
        unregisterReceiver(usbReceiver)
    }

    /**
     * Shows a short toast for USB detach and attach broadcasts and ignores every other action.
     */
    private inner class USBReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) {
                Toast.makeText(context, getString(R.string.detached_marte), Toast.LENGTH_SHORT)
                    .show()
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == intent.action) {
                Toast.makeText(context, getString(R.string.attached_marte), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Only ever hides the button, and only for a logged-in user whose role is ROLE_FOOD_PARTNER;
     * with no logged user or any other role, the visibility is left as it was.
     */
    fun setUpFab() {
        if (SessionManager.userLogged != null) {
            if (SessionManager.userLogged?.role == "ROLE_FOOD_PARTNER") {
                binding.addModule.visibility = GONE
            }
        }
    }

    /**
     * Unlike setUpFab, this shows or hides the button without checking the user's role.
     */
    fun changeFabVisibility(visibile: Boolean) {
        binding.addModule.visibility = if (visibile) VISIBLE else GONE
    }

    /**
     * Chooses the status bar style from the fragment at index 0 of the nav host's children, so
     * that list must not be empty. The listed screens get a transparent status bar plus the
     * light-status-bar flag, which draws dark icons. Any other screen gets only the base layout
     * flags, which clears the light flag.
     */
    fun setUpStatusBar() {
        val fragmentList = navHostFragment.childFragmentManager.fragments
        val fragment = fragmentList[0]

        if (fragment is HomeFragment || fragment is LoginFragment || fragment is DashboardFragment || fragment is SupportFragment || fragment is SettingsFragment || fragment is SupportDownloadElementsFragment || fragment is SupportDetailFragment || fragment is SupportElementsFragment || fragment is VmActionFragment || fragment is VmSettingsFragment || fragment is EditParamsFragment || fragment is SelectionPriceDetailFragment || fragment is UnlockFridgeFragment || fragment is CheckRefillDetail || fragment is SalesPointListFragment || fragment is RefillDetailFragment || fragment is CreateNewPasswordFragment || fragment is SendEmailFragment || fragment is NewsAndDocListFragment || fragment is NewsDetailFragment || fragment is UnbindUserTagFragment || fragment is MarteEditParamsFragment || fragment is MarteBluetoothConnectionFragment || fragment is MarteEditParamsFragment || fragment is MarteOverviewFragment || fragment is MarteSettingsFragment || fragment is LaundryFragment || fragment is LaundryDashboardFragment || fragment is LaundryFunctionalityFragment || fragment is LaundryMachineDetailFragment || fragment is LaundryRemoteControlFragment || fragment is LaundryAlarmsFragment || fragment is LaundryPriceConfigFragment) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Shows the bottom bar only on the main tab screens and the add button only on the dashboard,
     * installs the tab and button handlers, then checks the tab for the current fragment. Like
     * setUpStatusBar, it reads child index 0. Its position table must match the menu that
     * setUpBottomBarItems inflated under the same ACL state, or getItem can check the wrong item
     * or go out of range.
     */
    fun setUpBottomBar() {
        val fragmentList = navHostFragment.childFragmentManager.fragments
        val fragment = fragmentList[0]

        binding.bottomView.visibility = if (fragment is HomeFragment || fragment is SupportFragment || fragment is SettingsFragment || fragment is DashboardFragment || fragment is LaundryDashboardFragment || fragment is LaundryFragment || fragment is LaundryFunctionalityFragment ) VISIBLE else GONE
        binding.addModule.visibility = if (fragment is DashboardFragment) VISIBLE else GONE
        var positionToSelect = -1

        val activity = this
        // Each branch checks the item by hand and then returns false. Tapping the tab of the
        // destination already shown returns before navigating, so that destination is not pushed
        // again.
        binding.bottomView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_vms -> {
                    if (activity.navHostFragment.navController.currentDestination?.id == R.id.home_destination) {
                        return@setOnItemSelectedListener false
                    }
                    activity.navHostFragment.navController.navigate(R.id.home_destination)
                    item.isChecked = true
                    return@setOnItemSelectedListener false
                }
                R.id.action_home -> {
                    // The home tab opens the laundry graph when the LAUNDRY rule is active and the
                    // dashboard graph otherwise; the reselect check compares against whichever id
                    // was chosen.
                    var id = R.id.dashboard_nav
                    
                    val showLaundry = AclUtils.isAclRuleActive(AclRules.LAUNDRY)
                    if(showLaundry){
                        id = R.id.laundry_nav
                        if (activity.navHostFragment.navController.currentDestination?.id == id) {
                            return@setOnItemSelectedListener false
                        }
                    } else {
                        if (activity.navHostFragment.navController.currentDestination?.id == id) {
                            return@setOnItemSelectedListener false
                        }
                    }
                    activity.navHostFragment.navController.navigate(id)
                    item.isChecked = true
                    return@setOnItemSelectedListener false
                }
                R.id.action_support -> {
                    if (activity.navHostFragment.navController.currentDestination?.id == R.id.support_nav) {
                        return@setOnItemSelectedListener false
                    }
                    activity.navHostFragment.navController.navigate(R.id.support_nav)
                    item.isChecked = true
                    return@setOnItemSelectedListener false
                }
                R.id.action_account -> {
                    if (activity.navHostFragment.navController.currentDestination?.id == R.id.settings_destination) {
                        return@setOnItemSelectedListener false
                    }
                    activity.navHostFragment.navController.navigate(R.id.settings_destination)
                    item.isChecked = true
                    return@setOnItemSelectedListener false
                }
                R.id.action_laundry -> {
                    if (activity.navHostFragment.navController.currentDestination?.id == R.id.laundryMachineListFragment) {
                        return@setOnItemSelectedListener false
                    }
                    activity.navHostFragment.navController.navigate(R.id.laundryFragment)
                    item.isChecked = true
                    return@setOnItemSelectedListener false
                }
            }
            return@setOnItemSelectedListener false
        }

        // Uses the fragment captured when setUpBottomBar ran, not the one on screen at click time,
        // so the click does nothing unless that fragment was the dashboard.
        binding.addModule.setOnClickListener {
            if (fragment is DashboardFragment) {
                fragment.showServicesList()
            }
        }

        val showMarte = AclUtils.isAclRuleActive(AclRules.MARTE)
        val showHome = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        val showLaundry = AclUtils.isAclRuleActive(AclRules.LAUNDRY)

        // Positions follow the order of the inflated menu. For example, SettingsFragment maps to
        // index 2 when only MARTE is active and to index 3 when MARTE and HOME_DASHBOARD are both
        // active. A fragment not in the table leaves positionToSelect at -1, and no item is
        // touched.
        if(showMarte && showHome) {
            if (fragment is DashboardFragment) {
                positionToSelect = 0
            } else if (fragment is HomeFragment) {
                positionToSelect = 1
            } else if (fragment is SupportFragment) {
                positionToSelect = 2
            } else if (fragment is SettingsFragment) {
                positionToSelect = 3
            }
        } else if(showMarte){
            if (fragment is HomeFragment) {
                positionToSelect = 0
            } else if (fragment is SupportFragment) {
                positionToSelect = 1
            } else if (fragment is SettingsFragment) {
                positionToSelect = 2
            }
        } else if(showHome){
            if (fragment is DashboardFragment) {
                positionToSelect = 0
            } else if (fragment is HomeFragment) {
                positionToSelect = 1
            } else if (fragment is SupportFragment) {
                positionToSelect = 2
            } else if (fragment is SettingsFragment) {
                positionToSelect = 3
            }
        } else if(showLaundry){
            if (fragment is LaundryDashboardFragment) {
                positionToSelect = 0
            } else if (fragment is LaundryFragment) {
                positionToSelect = 1
            } else if (fragment is SettingsFragment) {
                positionToSelect = 2
            }
        }
        if (positionToSelect != -1) {
            binding.bottomView.menu.getItem(positionToSelect).isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu is rebuilt on every resume so it reflects any change in the ACL rules.
        setUpBottomBarItems()
        // Foreground dispatch may only be enabled while the activity is in the foreground, hence
        // the matching disable in onPause. While it is enabled, discovered tags arrive through
        // onNewIntent.
        nfcManager.enableForegroundDispatch(this)
    }

    override fun onPause() {
        super.onPause()
        nfcManager.disableForegroundDispatch(this)
    }

    /**
     * Each NFC branch needs both the destination id and the tag-discovered action, then casts
     * child index 0 to the fragment class tied to that destination. A graph id that maps to a
     * different class would make the cast throw. Only the fall-through branch calls
     * super.onNewIntent.
     */
    override fun onNewIntent(intent: Intent) {
        logNfcIntent(intent)

        val nav = navHostFragment
        if (nav.navController.currentDestination?.id == R.id.home_destination && intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            val currentFragment = nav.childFragmentManager.fragments[0] as HomeFragment
            currentFragment.manageNfcIntent(intent)
        } else if (nav.navController.currentDestination?.id == R.id.payContactlessFragment && intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            val currentFragment =
                nav.childFragmentManager.fragments[0] as PayContactlessFragment
            currentFragment.processNfcIntent(intent)
        } else if (nav.navController.currentDestination?.id == R.id.rechargeContactlessFragment && intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            val currentFragment =
                nav.childFragmentManager.fragments[0] as RechargeContactlessFragment
            currentFragment.processNfcIntent(intent)
        } else if (nav.navController.currentDestination?.id == R.id.dashboardFragment && intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            val currentFragment =
                nav.childFragmentManager.fragments[0] as DashboardFragment
            currentFragment.manageNfcIntent(intent)
        } else {
            super.onNewIntent(intent)
        }

        // Runs independently of the NFC routing above: a USB attach intent on the dashboard or
        // home screen asks the user for confirmation before requesting a connection.
        val fragmentCurrent = nav.childFragmentManager.fragments[0]
        if ((fragmentCurrent is DashboardFragment || fragmentCurrent is HomeFragment) && intent.action == UsbManager.ACTION_USB_DEVICE_ATTACHED) {
            Timber.d("USB ATTACHED")
            AlertDialogManager.showAlertDialog(
                this,
                Alert.SimpleWithMessage(
                    Alert.WARNING,
                    getString(R.string.marte_usb_request_connection),
                    R.string.ok,
                    {
                        // The branch is chosen from the fragment type seen when the dialog opened,
                        // while the fragment at index 0 is read again and cast to that type when
                        // OK is tapped.
                        if (fragmentCurrent is DashboardFragment) {
                            (navHostFragment.childFragmentManager.fragments[0] as DashboardFragment).requestUsbConnection()
                        } else if (fragmentCurrent is HomeFragment) {
                            (navHostFragment.childFragmentManager.fragments[0] as HomeFragment).requestUsbConnection()
                        }
                    },
                    R.string.generic_cancel,
                    { }
                )
            )
        }
    }

    /**
     * Adds a Crashlytics key and a breadcrumb log line for the intent action. It sets the user id
     * to the saved username, or to the text "null" when none is saved. Recording the non-fatal
     * exception sends these values with it, once for every new intent.
     */
    private fun logNfcIntent(intent: Intent) {
        val instance = FirebaseCrashlytics.getInstance()

        instance.setCustomKey("ACTION:", intent.action.toString())
        instance.log("TIME: ${System.currentTimeMillis()} - ACTION: ${intent.action}")
        instance.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")

        instance.recordException(Exception(""))
    }

    /**
     * The overlay's visibility is the only loading state. The animation plays while the overlay is
     * shown and is paused, not reset, when it is hidden.
     */
    fun showLoading(loading: Boolean) {
        binding.loaderContainer.visibility = if (loading) VISIBLE else GONE
        if (loading) {
            binding.animationView.playAnimation()
        } else {
            binding.animationView.pauseAnimation()
        }
    }

    /**
     * Reads the overlay visibility set by showLoading, so it also reflects any direct change to
     * that visibility.
     */
    fun isLoading(): Boolean {
        return binding.loaderContainer.visibility == VISIBLE
    }
}
