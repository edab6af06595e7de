/*
 * Base class for fragments hosted by MainActivity, which must be the host because onViewCreated
 * and onResume cast to it without a check. On view creation it sets up the status bar and FAB, and
 * on every resume it sets up the bottom bar. System back presses are routed to the subclass's
 * onBackPressed through a callback tied to this fragment's lifecycle. observeViewModel connects a
 * BaseViewModel's event streams to dialogs, the loading indicator, the keyboard and navigation.
 * Dialogs it shows are tracked and dismissed when the view is destroyed.
 */
package com.gartenix.matitech.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.utils.extension.hideKeyboard

abstract class BaseFragment : Fragment() {

    /**
     * Collects dialogs returned by AlertDialogManager so onDestroyView can dismiss them and then
     * clear the list, so a recreated view starts with it empty.
     */
    protected val dialogsShowed = mutableListOf<AlertDialog>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setUpStatusBar()
        (requireActivity() as MainActivity).setUpFab()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setUpBottomBar()
    }

    abstract fun onBackPressed()

    /**
     * Call only while the view exists, since every observer is bound to viewLifecycleOwner and
     * stops receiving events when the view is destroyed.
     */
    protected fun <T : BaseViewModel> observeViewModel(viewModel: T) {
        with(viewModel) {
            alertDialog.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let { alert ->
                    AlertDialogManager.showAlertDialog(requireActivity(), alert)?.let {
                        dialogsShowed.add(it)
                    }
                }
            }

            loadingVisible.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    // The loading indicator changes only when the host is MainActivity, but the
                    // focused view's keyboard is hidden in either case.
                    if (requireActivity() is MainActivity) (requireActivity() as MainActivity).showLoading(
                        it
                    )
                    requireActivity().currentFocus?.let { view -> view.hideKeyboard() }
                }
            }

            hideKeyboard.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    requireActivity().hideKeyboard()
                }
            }

            loadingVisible.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    requireActivity().currentFocus?.let { view -> view.hideKeyboard() }
                }
            }

            goBack.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    requireActivity().hideKeyboard()
                    findNavController().popBackStack()
                }
            }

            closeNavigation.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    requireActivity().finish()
                }
            }

            showLoading.observe(viewLifecycleOwner) {
                it.getContentIfNotHandledOrNull()?.let {
                    if (activity is MainActivity) (activity as MainActivity).showLoading(
                        it
                    )
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, and registered with this fragment as lifecycle owner, so it intercepts
        // back only while the fragment is at least started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    protected fun setupStatusBar(view: View) {
        // Does nothing when the layout has no statusBar view; otherwise layoutParams is reassigned
        // so the new height is applied.
        view.findViewById<View>(R.id.statusBar)?.apply {
            val lp = layoutParams
            lp.height = MainActivity.statusBarHeight
            layoutParams = lp
        }
    }

    override fun onDestroyView() {
        dialogsShowed.forEach { it.dismiss() }
        dialogsShowed.clear()
        super.onDestroyView()
    }

}
