/*
 * Shows a pull-to-refresh, paged list of OCS movements and asks the caller for more items once the
 * user scrolls to the end. OCSHistoryList wraps a LazyColumn in a Box whose pullRefresh modifier
 * is driven by the view model's isRefreshing flag and refresh() call. The same LazyListState feeds
 * a LaunchedEffect that calls loadMoreItems. Each entry is a HistoryListItem card: type,
 * ingredient and registration time are always shown, and quantity, expiration date and creator
 * appear in a panel toggled by a rotating plus icon. Every value goes through RowItem, and any
 * null or empty value is skipped together with its spacer.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list.OCSMovementListViewModel
import com.gartenix.matitech.network.models.MovementListResponseObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no list data itself. Rows come from list, paging is delegated to loadMoreItems, and the
 * view model supplies only the refresh flag and the refresh action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OCSHistoryList(
    list: List<MovementListResponseObject.OCSMovement>,
    loadMoreItems: () -> Unit,
    viewModel: OCSMovementListViewModel
)
{
    // LazyListState of the LazyColumn
    val lazyListState = rememberLazyListState()

    // SwipeToRefresh
    val refreshing = viewModel.isRefreshing
    // The indicator is shown while viewModel.isRefreshing is true, and a completed pull calls
    // viewModel.refresh(). The flag is read again on each recomposition, so the spinner stops once
    // the view model clears it.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.refresh() }
    )
    // The Box stacks the list and the indicator. Because pullRefresh sits on the Box, it gets the
    // LazyColumn's nested scroll, so pulling down at the top of the list moves the indicator.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState)
    ) {
        // lazyListState is passed here so the paging logic below reads the same scroll position
        // and layout info as this list.
        LazyColumn(
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            state = lazyListState,
        ) {
            // List
            items(list) { movement ->

                // List item
                HistoryListItem(
                    movement = movement,
                )
            }
        }

        // Stores the first visible index at the last load request and keeps it across
        // configuration changes. It starts at 0, so a list that fits on screen without scrolling
        // never triggers loadMoreItems.
        var previousFirstVisibleItem by rememberSaveable { mutableStateOf(0) }

        // derivedStateOf keys the effect below to index changes only, not to every layout pass.
        val firstVisibleItem by remember {
            derivedStateOf {
                lazyListState.firstVisibleItemIndex
            }
        }

        // The scroll offset is also an effect key, so the end-of-list check runs again while the
        // user scrolls within the same first item.
        val firstVisibleItemScrollOffset  by remember {
            derivedStateOf {
                lazyListState.firstVisibleItemScrollOffset
            }
        }

        // True when the last laid-out item is the final item in the list. For example, with 25
        // items and index 24 visible it is true. For an empty list, a null index compared with -1
        // gives false.
        val lastItem = lazyListState.layoutInfo.visibleItemsInfo
            .lastOrNull()
            ?.index == lazyListState.layoutInfo.totalItemsCount - 1

        // called to preload more items into dataset
        LaunchedEffect(firstVisibleItem, firstVisibleItemScrollOffset) {
            // A load needs both a new first visible index and the end of the list in view. Saving
            // the index blocks repeat calls: with the previous index 0, first visible 12 and item
            // 24 of 25 on screen, loadMoreItems runs once and later offset changes at index 12 do
            // nothing.
            if(previousFirstVisibleItem != firstVisibleItem && lastItem) {
                loadMoreItems()
                previousFirstVisibleItem = firstVisibleItem
            }
        }

        // Pull To Refresh Header Indicator
        PullRefreshIndicator(
            refreshing = viewModel.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(id = R.color.colorPrimary)
        )
    }
}

/**
 * Draws one movement as a bordered card, with a summary column taking 90% of the width and a
 * toggle icon column taking 10%.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HistoryListItem(
    movement: MovementListResponseObject.OCSMovement
) {
    // expanded state
    var expandedState by remember {
        // Each card starts collapsed. When expanded, the plus icon animates to a 45-degree
        // rotation, so it turns into a cross.
        mutableStateOf(
            false
        )
    }

    // Rotation transition
    val rotationState by animateFloatAsState(
        targetValue = if (expandedState) 45f else 0f, label = ""
    )

    // Card list item
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.mediumGrey)),
        elevation = 0.dp
    ) {
        // Main Row containing movement info and expand icon
        Row(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    top = 10.dp,
                    end = 10.dp
                ),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Column containing main info
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f),
                horizontalAlignment = Alignment.Start
            ) {

                // Each summary row is guarded separately, and its spacer sits inside the same
                // check so a missing field leaves no empty gap.
                if(!movement.movementType.isNullOrEmpty()) {
                    RowItem(
                        title = stringResource(id = R.string.movement_type),
                        item = movement.movementType
                    )
                    CustomHeightSpacer()
                }

                if(!movement.movementIngredientName.isNullOrEmpty()) {
                    RowItem(
                        title = stringResource(id = R.string.ingredient),
                        item = movement.movementIngredientName
                    )
                    CustomHeightSpacer()
                }

                // Day/month/year with a 24-hour time. Locale.ROOT keeps the output the same
                // whatever the device locale is.
                val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT)
                if(movement.movementRegTime != null) {
                    RowItem(
                        title = stringResource(id = R.string.reg_time),
                        item = format.format(movement.movementRegTime)
                    )
                    CustomHeightSpacer()
                }

                // Expandable Element
                AnimatedVisibility(
                    modifier = Modifier.zIndex(1f),
                    visible = expandedState
                ) {
                    // The details sit inside the info column, so opening them makes the card
                    // taller instead of overlaying other items.
                    ExpandableItem(movement = movement)
                }
            }

            // Expand icon column
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Turning off the minimum touch-target enforcement drops the extra padding
                    // around the icon, so it lines up with the top edge of the first row. Tapping
                    // it flips expandedState.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "Drop-Down Arrow",
                            modifier = Modifier
                                .rotate(rotationState)
                                .clickable { expandedState = !expandedState },
                            tint = colorResource(id = R.color.colorPrimary)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds the optional detail rows under the summary, using the same skip-when-missing rule.
 */
@Composable
private fun ExpandableItem(
    movement: MovementListResponseObject.OCSMovement
) {
    Column(
        modifier = Modifier
    ) {

        if(movement.movementQuantity != null) {
            // A missing unit code becomes an empty string. Quantity 5 with unit kg shows "5 kg",
            // and without a unit it shows "5 ".
            val unitCod = if(movement.movementIngredientUnitCod != null) movement.movementIngredientUnitCod else ""
            RowItem(
                title = stringResource(id = R.string.refill_quantity),
                item = "${movement.movementQuantity} ${unitCod}"
            )
            CustomHeightSpacer()
        }

        // Only the date is shown here, unlike the registration time above, which also shows the
        // time.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
        if(movement.movementExpireTime != null) {
            RowItem(
                title = stringResource(id = R.string.refill_expiration_date),
                item = format.format(movement.movementExpireTime)
            )
            CustomHeightSpacer()
        }

        if(!movement.movementCreatedBy.isNullOrEmpty()) {
            RowItem(
                title = stringResource(id = R.string.movement_user),
                item = movement.movementCreatedBy
            )
            CustomHeightSpacer()
        }
    }
}

/**
 * Gives a fixed 10dp vertical gap after every shown row, including the last one.
 */
@Composable
private fun CustomHeightSpacer()
{
    Spacer(
        modifier = Modifier
            .height(10.dp)
    )
}

/**
 * Custom Row Item to display content in a transaction Detail
 */
@Composable
private fun RowItem(title: String, item: String)
{
    // After the 4dp spacer, the two weights split the remaining width 4:7. The title gets about
    // 36% and the value about 64%, and long values wrap within their share.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Title
        Text(
            text = title,
            modifier = Modifier
                .weight(0.4f),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.gilroy_semi_bold)
            ),
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            )
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Content item
        Text(
            text = item,
            modifier = Modifier
                .weight(0.7f),
            color = colorResource(id = R.color.blue),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.gilroy_regular)
            )
        )
    }
}
