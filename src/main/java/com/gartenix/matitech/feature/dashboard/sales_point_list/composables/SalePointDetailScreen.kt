/*
 * Renders a scrollable sale point detail view built only from fixed values written in the code,
 * with no parameters, state or callbacks flowing in. SalePointDetailScreen hands off to VmSales,
 * which lays out ten list entries and picks a card for each entry by its value. The first entry is
 * the partner header card, the second is the operation limits card, and every remaining entry
 * repeats the same channel-and-documents card. The two private row helpers share one title/value
 * layout. RowItemWithIcon only adds a leading icon and spacer before the same two weighted texts.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R

/**
 * Entry composable for the screen; it takes no arguments, so whatever it shows comes from the
 * values hard-coded in VmSales and its helpers.
 */
@Composable
fun SalePointDetailScreen(
) {
    VmSales()
}

/**
 * Builds the first list entry: a card holding four RowItem lines, each pairing a fixed label with
 * a fixed value.
 */
@Composable
fun SalePointHeader() {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp,

        ) {
        // The 10dp padding sits inside the card, so the rows are inset from the card edge while
        // the card itself still spans the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            RowItem(
                title = "Name:",
                value = "Sample Partner"
            )
            RowItem(
                title = "Email:",
                value = "user@example.com"
            )
            RowItem(
                title = "Login:",
                value = "user"
            )
            RowItem(
                title = "Password",
                value = "<password>"
            )

        }
    }
}



/**
 * Holds the whole screen body, choosing one of three card layouts for each list element.
 */
@Composable
fun VmSales() {

    // Content padding of 20dp surrounds the whole list, and spacedBy puts 10dp between
    // neighbouring cards but none after the last one.
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The lambda receives element values, not positions; these match here only because the
        // list is 0 through 9 in order, so reordering or changing the numbers changes which card
        // each slot gets.
        items(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)) {
            // Value 0 gives the header, 1 gives the limits card, and the else branch covers the
            // other eight values (2 through 9), so eight identical channel cards are drawn.
            when (it) {
                0 -> {
                    SalePointHeader()
                }
                1 -> {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        elevation = 4.dp,

                        ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp)
                        ) {
                            Text(
                                text = "Operation Limits",
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(10.dp)
                            )
                            // This Row has no modifier or alignment, so the icon and the "Daily"
                            // label align to its top edge and take only their own width.
                            Row {
                                Icon(
                                    imageVector = Icons.Filled.AutoAwesome,
                                    contentDescription = "",

                                    )
                                Spacer(
                                    modifier = Modifier
                                        .width(8.dp)
                                )
                                Text(
                                    text = "Daily",
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(10.dp)
                            )
                            // Both limit lines use the same play icon, and only their title and
                            // value text differ.
                            RowItemWithIcon(
                                icon = Icons.Filled.PlayArrow,
                                title = "Cash in",
                                value = "5000-30000000"
                            )
                            RowItemWithIcon(
                                icon = Icons.Filled.PlayArrow,
                                title = "Cash out",
                                value = "Not transaction"
                            )
                        }
                    }
                }
                else -> {
                    // Unlike the other two cards, this one sets no elevation and so uses the Card
                    // default. Its column has no padding, so the dividers below run edge to edge.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),

                        ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                            )
                            // Because the title has weight 1f and the Add row has none, the Add
                            // row is measured at its natural width first and the title takes all
                            // remaining width. This pushes Add to the right end.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "MatiChannels",
                                    fontSize = 18.sp,
                                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.weight(1f)
                                )
                                // The clickable modifier is attached to the inner Row, so the
                                // touch target covers both the Add icon and its label with their
                                // padding.
                                Row(
                                    modifier = Modifier.
                                    clickable {
                                        // No action is bound to this button
                                    },
                                    verticalAlignment = Alignment.CenterVertically) {
                                    Icon(
                                        imageVector = Icons.Filled.Add,
                                        contentDescription = "Icon",
                                        tint = Color.Black,
                                        modifier = Modifier.padding(8.dp)
                                    )

                                    Text(
                                        text = "Add",
                                        color = Color.Black,
                                        modifier = Modifier
                                            .padding(horizontal = 8.dp)
                                    )
                                }
                            }

                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(16.dp)
                            )
                            // Three dividers share this color and thickness: this one under the
                            // title row, and one after each document row.
                            Divider(
                                color = Color(0xFFD9D9D9),
                                thickness = 3.dp,
                                startIndent = 0.dp
                            )

                            // Each pair is destructured into a label and a status icon. With the
                            // three entries listed, the card shows three rows, and each row is
                            // followed by its own divider.
                            listOf(
                                "National Identity Card" to Icons.Filled.Verified,
                                "Social Security Number" to Icons.Filled.Verified,
                                "Complementary Document" to Icons.Filled.Warning
                            ).forEach { (documentType, icon) ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Weight 1f lets the label fill the row, leaving the icon its
                                    // natural width at the far right. The 16dp horizontal padding
                                    // matches the title row above.
                                    Text(
                                        text = documentType,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = 16.dp)
                                    )

                                    Icon(
                                        imageVector = icon,
                                        contentDescription = "Icon",
                                        tint = Color.Black,
                                        modifier = Modifier.
                                        padding(8.dp)
                                    )
                                }

                                Divider(
                                    color = Color(0xFFD9D9D9),
                                    thickness = 3.dp,
                                    startIndent = 0.dp
                                )
                            }
                        }
                    }


                }
            }
        }

    }

}


/**
 * Lays out one label/value line. After the fixed 4dp spacer is measured, the remaining width is
 * split between the two weighted texts in the ratio 0.4 to 0.7.
 */
@Composable
private fun RowItem(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For example, with 334dp of row width, 330dp remains after the spacer. The title then
        // gets 330 × 0.4 / 1.1 = 120dp and the value gets 210dp.
        Text(
            modifier = Modifier
                .weight(0.4f),
            fontSize = 14.sp,
            text = title,
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            ),
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The value may wrap within its weighted share. Because the row aligns to the top, a
        // wrapped value grows downward while the title stays on the first line.
        Text(
            modifier = Modifier
                .weight(0.7f),
            fontSize = 14.sp,
            text = value,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            color = colorResource(R.color.blue)
        )
    }
}

/**
 * Has the same two-text layout as RowItem, but with an icon and an 8dp spacer placed first.
 */
@Composable
private fun RowItemWithIcon(
    icon: ImageVector,
    title: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon and both spacers are unweighted, so they are measured before the weighted texts
        // share what is left in the 0.4 to 0.7 ratio.
        Icon(imageVector = icon, contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier
                .weight(0.4f),
            fontSize = 14.sp,
            text = title,
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            ),
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Any change to the weights, font or color here should match RowItem, so that the limit
        // rows and the header rows stay visually aligned.
        Text(
            modifier = Modifier
                .weight(0.7f),
            fontSize = 14.sp,
            text = value,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            color = colorResource(R.color.blue)
        )
    }
}
