/*
 * Checks resources without running the app's flows. Every binding class found beside
 * ActivityMainBinding must inflate its layout under the app theme. The main navigation graph must
 * start at splash and contain every action id named in the source's Directions files. A plain
 * AppCompatActivity with Theme_MatiTech hosts inflation, so theme attributes in layouts resolve.
 */
package com.gartenix.matitech

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ResourcesTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_MatiTech) }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Finds the compiled binding classes by locating one known class; this needs the classes
        // in a directory, not a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/gartenix/matitech/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Pinned count: adding or removing a layout needs this number updated, and a scan that
        // misses bindings fails here.
        assertEquals(179, bindings.size)
        for (name in bindings) {
            val type = Class.forName("com.gartenix.matitech.databinding.$name")
            // activity_main's NavHostFragment shows Hilt fragments, so that layout is inflated by MainActivity itself
            val binding = if (name == "ActivityMainBinding") {
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                // MainActivity keeps its binding in a private field, read here by reflection after
                // the activity inflated it.
                MainActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(main)
            } else {
                // Every other binding is built through its static inflate(LayoutInflater) with the
                // themed activity's inflater.
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
            }
            assertNotNull(name, (binding as ViewBinding).root)
        }
    }

    @Test
    fun navigationGraphHoldsStartAndEveryDirectionsAction() {
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Fragment destinations can only be inflated with a FragmentNavigator registered;
            // nothing navigates, so the container id is never used.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = NavInflater(activity, provider).inflate(R.xml.main_nav)
        assertEquals(R.id.splash_destination, graph.startDestinationId)
        // Flattens nested graphs: a graph yields itself plus all nodes below it; any other
        // destination yields just itself.
        fun nodes(d: NavDestination): List<NavDestination> = listOf(d) + if (d is NavGraph) d.flatMap(::nodes) else emptyList()
        val all = nodes(graph)
        // Paths are relative to the working directory, so this must run from the module root.
        val named = File("src/main/java").walk().filter { it.name.endsWith("Directions.kt") }
            .flatMap { Regex("""R\.id\.(\w+)""").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
        // Lower bound so an empty scan from a wrong directory cannot pass with no checks.
        assertTrue(named.size > 70)
        for (name in named) {
            val id = R.id::class.java.getField(name).getInt(null)
            // Passes if any node in the graph returns the action for this id.
            assertTrue(name, all.any { it.getAction(id) != null })
        }
    }
}
