/*
 * Tests the ingredient stock screens of a module with stocksManageEnabled. The second tab lists
 * ingredients in upper case, and tapping one opens ocsHandlingEdit. On that screen the test types
 * a supply threshold percentage and a refill amount, then saves them to the module. Amounts show
 * with a decimal comma and their unit, such as "1,00 kg". A second test checks that a capacity
 * with tenths comes through a refill unchanged.
 */
package com.gartenix.matitech.machines

import android.view.View
import android.widget.TextView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.type
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class OcsStockTest {

    /**
     * Selects a tab by position. How many tabs exist depends on the module's data.
     */
    private fun MainActivity.tab(position: Int) = findViewById<TabLayout>(R.id.tab).getTabAt(position)!!.select()

    private fun MainActivity.pageTexts() = findViewById<View>(R.id.pager).composeTexts()

    @Test
    fun ingredientIsRefilledThenItsMovementAndTheRecipesPortionsShow() {
        // Coffee has a capacity of 2.0, 0.5 left and a threshold of 10. Milk is full and has no
        // threshold. Each recipe maps ingredient ids to the amount used per portion.
        addMachine("VM600", """"stocksManageEnabled":true,"ingredients":[
            {"stockIngredientId":1,"stockIngredientName":"Coffee","stockIngredientCapacity":2.0,"stockIngredientRemaining":0.5,"stockIngredientSupplyThreshold":10,"stockIngredientUnitCod":"kg"},
            {"stockIngredientId":2,"stockIngredientName":"Milk","stockIngredientCapacity":1.0,"stockIngredientRemaining":1.0,"stockIngredientUnitCod":"kg"}],
            "recipes":[{"productCod":"P1","productDes":"Espresso","productRecipeCod":"R1","productRecipeName":"Short","ingredients":{"1":0.01}},
            {"productCod":"P2","productDes":"Cappuccino","productRecipeCod":"R2","productRecipeName":"Milky","ingredients":{"1":0.01,"2":0.1}}]""")
        val activity = openMachine("VM600")
        activity.tab(1)
        waitFor { activity.pageTexts().containsAll(listOf("COFFEE", "MILK")) }
        activity.findViewById<View>(R.id.pager).tapCompose("COFFEE")
        waitFor { activity.destination == R.id.ocsHandlingEdit && activity.findViewById<TextView>(R.id.percentageValueTextDetail)?.text.toString() == "10 %" }

        // 150 is refused, so the field keeps showing the previous "10 %".
        activity.type(R.id.percentageValueTextDetail, "150")
        assertEquals("10 %", activity.findViewById<TextView>(R.id.percentageValueTextDetail).text.toString())
        activity.type(R.id.percentageValueTextDetail, "20")
        activity.type(R.id.newRefillValueText, "100")
        // The typed 100 shows as "1,00 kg", and saving adds that 1.00 to the 0.5 left.
        assertEquals("1,00 kg", activity.findViewById<TextView>(R.id.newRefillValueText).text.toString())
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Operation completed successfully") }
        val coffee = machines.module("VM600")!!.getAsJsonArray("ingredients")[0].asJsonObject
        // 0.5 + 1.00 gives 1.5 remaining, and the threshold is stored as 20.
        assertEquals(listOf(1.5, 20.0), listOf(coffee["stockIngredientRemaining"].asDouble, coffee["stockIngredientSupplyThreshold"].asDouble))
        dialog().tap("OK")
        // Back on the machine screen, the test waits for four tabs before selecting tabs 2 and 3.
        waitFor { activity.destination == R.id.vm_action_destination && activity.findViewById<TabLayout>(R.id.tab)?.tabCount == 4 }

        activity.tab(2)
        // Tab 2 lists the movement just made: a SUPPLY of Coffee.
        waitFor { activity.pageTexts().containsAll(listOf("SUPPLY", "Coffee")) }
        activity.tab(3)
        // Portions follow from the new stock. Espresso gets 1.5 / 0.01 = 150. Cappuccino gets 150
        // from Coffee but only 1.0 / 0.1 = 10 from Milk, and the smaller value, 10, is shown.
        waitFor { activity.findViewById<View>(R.id.rv_refill)?.texts()?.containsAll(listOf("Espresso", "Quantity: 150", "Cappuccino", "Quantity: 10")) == true }
    }

    @Test
    fun ingredientWithACapacityOfTenthsKeepsItsCapacityWhenRefilled() {
        // Sugar has a capacity of 2.3, which is not a whole number, and 0.5 left.
        addMachine("VM601", """"stocksManageEnabled":true,"ingredients":[
            {"stockIngredientId":1,"stockIngredientName":"Sugar","stockIngredientCapacity":2.3,"stockIngredientRemaining":0.5,"stockIngredientUnitCod":"kg"}],"recipes":[]""")
        val activity = openMachine("VM601")
        activity.tab(1)
        waitFor { activity.pageTexts().contains("SUGAR") }
        activity.findViewById<View>(R.id.pager).tapCompose("SUGAR")
        waitFor { activity.destination == R.id.ocsHandlingEdit && activity.findViewById<TextView>(R.id.maximum_capacity_value_text)?.text?.isNotEmpty() == true }
        // The capacity 2.3 shows with two decimals as "2,30 kg".
        assertEquals("2,30 kg", activity.findViewById<TextView>(R.id.maximum_capacity_value_text).text.toString())
        activity.type(R.id.newRefillValueText, "100")
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Operation completed successfully") }
        val sugar = machines.module("VM601")!!.getAsJsonArray("ingredients")[0].asJsonObject
        // After adding 1.00, remaining is 0.5 + 1.00 = 1.5, and the capacity stays at 2.3.
        assertEquals(listOf(2.3, 1.5), listOf(sugar["stockIngredientCapacity"].asDouble, sugar["stockIngredientRemaining"].asDouble))
    }
}
