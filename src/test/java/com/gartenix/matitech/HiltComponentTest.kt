/*
 * Checks that the app runs as a Hilt application. It checks that MainActivity's default
 * ViewModelProvider builds the login, Marte overview and laundry dashboard view models, including
 * ones whose constructors take component-supplied arguments. It also checks that the activity's
 * nfcManager is set after setup.
 */
package com.gartenix.matitech

import androidx.lifecycle.ViewModelProvider
import com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardViewModel
import com.gartenix.matitech.feature.login.LoginViewModel
import com.gartenix.matitech.feature.marte.overview.MarteOverviewViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class HiltComponentTest {
    @Test
    fun viewModelsOfThreeFeaturesComeFromHiltsFactory() {
        // The cast throws ClassCastException if the application does not hold a Hilt component.
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder
        assertNotNull(app.generatedComponent())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ViewModelProvider(activity) uses the activity's default factory, so each lookup below
        // goes through whatever factory the activity supplies.
        val provider = ViewModelProvider(activity)
        assertNotNull(provider[LoginViewModel::class.java])
        // constructor arguments come from the component: the default factory can't build these
        assertNotNull(provider[MarteOverviewViewModel::class.java])
        // A non-null laundryUtil shows the constructor dependency was supplied, not just that an
        // instance exists.
        assertNotNull(provider[LaundryDashboardViewModel::class.java].laundryUtil)
        assertNotNull(activity.nfcManager)
    }
}
