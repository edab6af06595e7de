/*
 * Shows stock ingredients as a pull-to-refresh list of tappable cards. OcsSupplyList reads the
 * view model's nullable isRefreshing flag, sends pull gestures to viewModel.refresh(), and lays
 * out one IngredientItem per list entry in a LazyColumn. Tapping a card passes that ingredient to
 * the caller's navigate callback. IngredientItem draws nothing for entries with a null or empty
 * name.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingViewModel
import com.gartenix.matitech.network.models.IngredientsListResponse.StockIngredient

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OcsSupplyList(
    list: List<StockIngredient>,
    navigate: (StockIngredient) -> Unit,
    viewModel: OCSSupplyHandlingViewModel
) {
    // A null isRefreshing counts as not refreshing, so the spinner stays hidden until the view
    // model sets a value.
    val refreshing = viewModel.isRefreshing ?: false
    // The state is remembered across recompositions but gets the current refreshing value on each
    // one, so the indicator follows the view model's flag.
    val state = rememberPullRefreshState(refreshing, onRefresh = { viewModel.refresh() })
    // pullRefresh sits on the full-size Box, so a pull anywhere over the list triggers a refresh.
    Box(Modifier.fillMaxSize().pullRefresh(state), contentAlignment = Alignment.TopStart) {
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // No key is given, so items are identified by their position in the list.
            items(list) { ocs ->
                IngredientItem({ navigate(it) }, ocs)
            }
        }
        val refreshing = viewModel.isRefreshing ?: false
        // It is drawn after the LazyColumn, so it appears over the first items at the top center.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(id = R.color.colorPrimary)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun IngredientItem(
    navigate: (StockIngredient) -> Unit,
    ingredient: StockIngredient?
) {
    val longPressed = remember { mutableStateOf(false) }
    // A true longPressed sets the target to 45 degrees, and angle eases toward that value rather
    // than jumping to it.
    val rotateDeg = if (longPressed.value) 45f else 0f
    val angle: Float by animateFloatAsState(
        targetValue = rotateDeg,
        label = ""
    )

    // This early return comes after the remember and animate calls, so those calls run in the same
    // order whether or not the card is drawn.
    if (
        ingredient == null ||
        ingredient.stockIngredientName.isNullOrEmpty()
    ) {
        return
    }

    // The clickable Card overload needs the ExperimentalMaterialApi opt-in. Its click passes the
    // smart-cast, non-null ingredient.
    Card(
        onClick = { navigate(ingredient) },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.mediumGrey)),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.9 and 0.1 weights split the row width between the name and the chevron. For
            // example, a 300dp inner width gives 270dp and 30dp.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f)
            ) {
                // The null check above smart-casts the name to non-null here. Kotlin's uppercase()
                // uses the invariant locale, so the result does not depend on the device language.
                Text(
                    text = ingredient.stockIngredientName.uppercase(),
                    style = TextStyle(fontWeight = FontWeight.SemiBold),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold))
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.1f)
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chevron has a fixed 16 by 20dp size and is right-aligned inside the
                    // narrow column.
                    Image(
                        painterResource(id = R.drawable.mp_chevron_right_icon),
                        contentDescription = "cardImg",
                        modifier = Modifier
                            .height(20.dp)
                            .width(16.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun CustomHeightSpacer() {
    // This 10dp gap is the same size as the list's spacedBy item spacing.
    Spacer(modifier = Modifier.height(10.dp))
}
