/*
 * Draws a grid of tappable summary cards for a sale point, using the stock level and connection
 * status read from SalePointItemUtils. OverviewScreen picks which cards to show and how many grid
 * columns to use, then hands each card to OverviewCard. OverviewCard chooses the icon, headline,
 * colour and subtitle from the card type and passes taps to the two navigation callbacks, which it
 * receives unchanged. Two private helpers turn the raw connection-status string into a string
 * resource and a matching colour resource. The vends card shows a report row from
 * VendsReportPercentage, whose figures are fixed literals.
 */
package com.gartenix.matitech.feature.overview.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils

/**
 * Builds the card list only from STATUS and STOCK, so this screen never shows a VENDS card.
 */
@Composable
fun OverviewScreen(
    modifier: Modifier = Modifier,
    goToCheckStatus: () -> Unit,
    navigateToProdList: () -> Unit
) {

    val currentStock = SalePointItemUtils.currentStock
    // A null stock counts as not positive, so both null and 0 hide the stock card.
    val moreThanZero = currentStock != null && currentStock > 0

    // For example, a positive stock gives two cards in two columns, while null or 0 gives just the
    // status card in one full-width column.
    val cardTypeList =
        if (moreThanZero) listOf(CardType.STATUS, CardType.STOCK) else listOf(CardType.STATUS)

    Column(modifier = modifier.background(colorResource(R.color.greyBackGround))) {
        // The column count uses the same moreThanZero flag as the list, so one card never sits
        // alone in half the width.
        LazyVerticalGrid(
            contentPadding = PaddingValues(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 20.dp),
            columns = GridCells.Fixed(if (moreThanZero) 2 else 1)
        ) {
            items(cardTypeList) { cardType ->
                OverviewCard(
                    cardType = cardType,
                    goToCheckStatus = goToCheckStatus,
                    navigateToProdList = navigateToProdList
                )

            }
        }
    }
}

/**
 * Both callbacks are passed in for every card type, and the card itself decides which one a tap
 * triggers; the preview annotation only affects preview tooling.
 */
@Composable
internal fun OverviewCard(
    @PreviewParameter(CardTypeProvider::class) cardType: CardType,
    goToCheckStatus: () -> Unit,
    navigateToProdList: () -> Unit
) {

    // A VENDS card matches neither branch, so tapping it does nothing.
    Card(modifier = Modifier.padding(5.dp),
        onClick = {
            if (cardType == CardType.STATUS) {
                goToCheckStatus()
            } else if (cardType == CardType.STOCK) navigateToProdList()
        },
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
        border = BorderStroke(
            1.dp, colorResource(R.color.mediumGrey)
        )
    ) {

        Column(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer SpaceBetween row pushes the chevron to the far edge, and the inner row
            // keeps the icon and headline together at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each `when` here covers every CardType, so adding a new type forces a new
                    // branch in each one.
                    val painter = when (cardType) {
                        CardType.STATUS -> painterResource(id = R.drawable.mp_heart_icon)
                        CardType.STOCK -> painterResource(R.drawable.mp_dashboard_icon)
                        CardType.VENDS -> painterResource(R.drawable.mp_new_chart_icon)
                    }

                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 20.dp, end = 10.dp)
                    )

                    Text(
                        text = when (cardType) {
                            // A null status becomes an empty string, which getConnectionStatus
                            // treats as offline.
                            CardType.STATUS -> stringResource(
                                getConnectionStatus(
                                    SalePointItemUtils.connectionStatus ?: ""
                                )
                            )

                            // The stored stock is multiplied by 100 and shown with a percent sign;
                            // no rounding or formatting is applied.
                            CardType.STOCK -> "${SalePointItemUtils.currentStock?.times(100)}%"
                            CardType.VENDS -> ""
                        },
                        color = when (cardType) {
                            // This uses the same status string as the headline, so the colour
                            // always matches the online or offline text.
                            CardType.STATUS -> colorResource(
                                getConnectionStatusTextColor(
                                    SalePointItemUtils.connectionStatus ?: ""
                                )
                            )

                            CardType.STOCK -> colorResource(R.color.blackText)
                            CardType.VENDS -> colorResource(R.color.blackText)
                        },
                        fontSize = 16.sp,
                        fontFamily = if (cardType == CardType.VENDS) FontFamily(Font(R.font.gilroy_semi_bold))
                        else FontFamily(Font(R.font.gilroy_regular)),
                        lineHeight = 22.sp
                    )
                }
                // Only cards that navigate show the chevron, because VENDS has no tap action.
                if (cardType != CardType.VENDS) {
                    Icon(
                        painter = painterResource(R.drawable.mp_chevron_right_icon),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 20.dp),
                        tint = colorResource(R.color.semiGrey)
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Non-vends cards show a subtitle (status action or stock label), while the vends card
            // shows the report row instead.
            if (cardType != CardType.VENDS) {
                Text(
                    text = if (cardType == CardType.STATUS) stringResource(R.string.vm_action_check_status)
                    else stringResource(R.string.stock_vending),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 0.dp),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    lineHeight = 16.sp
                )
            } else {

                VendsReportPercentage()

            }
        }
    }
}

/**
 * Lays out three weighted columns: a net-earnings figure with its change, a thin divider, and a
 * transactions count with its change. All the numbers and labels are literals and do not depend on
 * the sale point.
 */
@Composable
fun VendsReportPercentage() {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.white))
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With weights 1, 0.1 and 1, this column gets 1/2.1 of the width left after fixed sizes,
        // about 48%.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom alignment lines up the baselines of the 18sp amount and the smaller 14sp
            // change text.
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "€ 10,00",
                    modifier = Modifier.padding(end = 5.dp),
                    color = colorResource(R.color.blackText),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    lineHeight = 21.sp
                )
                Text(
                    text = "+55%",
                    color = colorResource(R.color.green),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    lineHeight = 16.sp
                )
            }
            Text(
                text = "Guadagno netto", modifier = Modifier.padding(end = 5.dp),
                color = colorResource(R.color.solidGrey),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                letterSpacing = 0.02.sp,
                lineHeight = 16.sp
            )
        }

        // With a weight of 0.1, the divider column gets about 4.8% of the width, and the 2dp bar
        // is centred inside it.
        Column(
            modifier = Modifier
                .weight(0.1f)
                .padding(end = 2.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Vertical divider between the two report columns
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(47.dp)
                        .background(colorResource(R.color.mediumGrey))
                ) {

                }
            }


        }


        // The 60dp start padding is taken from this column's weighted share, which sets the gap
        // between the divider and the transaction figures.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each of the two inner columns has a weight of 1, so the count and its change split
            // this column's width equally.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "4",
                        modifier = Modifier.padding(end = 5.dp),
                        color = colorResource(R.color.blackText),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                        lineHeight = 21.sp
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "-12%",
                        color = colorResource(R.color.red),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                        lineHeight = 16.sp
                    )
                }
            }

            Text(
                text = "Transazioni", modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.solidGrey),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                letterSpacing = 0.02.sp,
                lineHeight = 16.sp
            )
        }

    }
}

/**
 * Must keep the same branches as getConnectionStatus; otherwise the status headline could show
 * offline text in the online colour, or the reverse.
 */
private fun getConnectionStatusTextColor(connectionStatus: String): Int {
    return when {
        // The match is exact and case-sensitive, so a value such as "none" falls through to green.
        connectionStatus == "NONE" -> R.color.red
        // Blank covers the empty string that a null status becomes at the call site, and also
        // strings that are only whitespace.
        connectionStatus.isBlank() -> R.color.red
        else -> R.color.green
    }
}

/**
 * Returns a string resource id, not text; the caller resolves it with stringResource.
 */
private fun getConnectionStatus(connectionStatus: String): Int {
    return when {
        // Any value other than exactly "NONE" or blank, including unknown values, counts as
        // online.
        connectionStatus == "NONE" -> R.string.vm_offline_title
        connectionStatus.isBlank() -> R.string.vm_offline_title
        else -> R.string.vm_online_title
    }
}
