/*
 * Compose UI for the operations history: HistoryList lays the given items out in a lazy column
 * inside a box with pull-to-refresh, and HistoryListItem draws each one as a bordered card.
 * Pulling calls the ViewModel's refresh, and the spinner shows while its isRefreshing is true;
 * tapping a card passes that item to onOpenDetailsClick. The items arrive as a parameter, so the
 * ViewModel here supplies only the refresh state and action.
 */
package com.gartenix.matitech.feature.operations_history.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.operations_history.OperationsHistoryViewModel
import com.gartenix.matitech.feature.operations_history.models.HistoryItem

/**
 * Pull-to-refresh list of the operations done on a machine, one card per operation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryList(
    items: List<HistoryItem>,
    viewModel: OperationsHistoryViewModel,
    onOpenDetailsClick: (HistoryItem) -> Unit
) {
    // The value is compared with true, so a null isRefreshing counts as not refreshing.
    val refreshing = viewModel.isRefreshing == true
    // The state is remembered across recompositions, and passing refreshing on each one keeps the
    // indicator in step with the ViewModel.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { viewModel.refresh() }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState)
    ) {
        LazyColumn(
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // No key is given, so rows are tracked by their position in the list.
            items(items) { item ->
                HistoryListItem(item = item, onClick = { onOpenDetailsClick(item) })
            }
        }

        // Drawn after the list in the same Box, so it sits over the first rows at the top centre
        // instead of pushing them down.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(id = R.color.colorPrimary)
        )
    }
}

/**
 * Card for one operation: its date, description, the serial numbers involved and the web user.
 * Missing values leave no row.
 */
@Composable
internal fun HistoryListItem(
    item: HistoryItem,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.mediumGrey)),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            if (!item.dateTime.isNullOrEmpty()) {
                Text(
                    text = item.dateTime,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    style = TextStyle(fontWeight = FontWeight.SemiBold)
                )
            }
            // The lines keep this fixed order: description, serialNumber, serialNumberIm,
            // serialNumberEm, then webUser, with null or empty values dropped. For example, with
            // only serialNumber and webUser set, the card shows two blue lines under the date.
            listOf(item.description, item.serialNumber, item.serialNumberIm, item.serialNumberEm, item.webUser)
                .filter { !it.isNullOrEmpty() }
                .forEach {
                    // The filter above has already removed nulls, so it!! cannot throw here.
                    Text(
                        text = it!!,
                        color = colorResource(id = R.color.blue),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                    )
                }
        }
    }
}
