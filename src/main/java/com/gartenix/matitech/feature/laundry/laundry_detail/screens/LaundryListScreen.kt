/*
 * Renders a scrollable list of laundry machines grouped by their type description, with one bold
 * header per group followed by a bordered card per machine. LaundryListScreen groups the input and
 * hands each machine to LaundryMachineRow. The row's click reports the serial string, but the
 * list's lambda ignores it and navigates with the captured machine object. Each row shows an icon,
 * the serial, optional label and size badges, the cash and card prices from the first price entry,
 * and a coloured status. Small helpers map enums to strings, drawables and colours, and
 * formatCurrency reads prices as hundredths.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.Colors
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.network.models.LaundryMachine
import com.gartenix.matitech.utils.extension.toFormattedAmount

import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun LaundryListScreen(
    items: List<LaundryMachine>,
    navigate: (LaundryMachine) -> Unit,
) {
    // groupBy keeps groups in the order each key first appears and keeps input order within a
    // group, so machines [A washer, B dryer, C washer] give washer: [A, C], then dryer: [B]. A
    // null description forms its own group.
    val groupedItems = items.groupBy { it.machineTypeDes }

    // The 8dp spacedBy gap applies between every lazy item, headers included. The bottom padding
    // of 56dp + 8dp leaves room below the last row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(bottom = 56.dp + 8.dp),
    ) {
        // A zero-height item still earns an 8dp spacedBy gap after it, so this adds a top margin
        // before the first header.
        item { Spacer(modifier = Modifier.height(0.dp)) }

        groupedItems.forEach { (machineTypeDes, items) ->
            item {
                // A group whose description is null is labelled with the washers string, whatever
                // the actual types of its machines.
                val headerText =
                    machineTypeDes ?: stringResource(id = R.string.header_washers)

                Text(
                    text = headerText,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.padding(vertical = 8.dp),
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    color = Colors.SectionHeaderColor,
                    fontSize = 16.sp,
                )
            }

            // Lazy list keys must be unique across the whole LazyColumn, including across groups,
            // so this relies on distinct serial numbers; a null serial becomes the empty string.
            items(
                items = items,
                key = { it.machineSerialNumber ?: "" }
            ) { machine ->
                LaundryMachineRow(
                    machine = machine,
                    onItemClick = { navigate(machine) }
                )
            }
        }

        // The trailing zero-height item adds one more 8dp gap after the last row, before the
        // bottom content padding.
        item { Spacer(modifier = Modifier.height(0.dp)) }
    }
}


@Composable
fun LaundryMachineRow(
    machine: LaundryMachine,
    onItemClick: (serial: String) -> Unit,
) {
    // Passing onClick makes the whole card clickable; it reports the serial, or an empty string
    // when the serial is missing.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = { onItemClick(machine.machineSerialNumber ?: "") },
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(1.dp, Colors.LightGrey),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing type code falls back to LM1, which gives the washing-machine icon and the
            // washers description.
            val machineTypeIcon = machine.machineTypeCod ?: LaundryInfoResponseObject.MachineType.LM1
            val iconResId = getMachineIconRes(machineTypeIcon)
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = getMachineTypeHeader(machineTypeIcon),
                modifier = Modifier.size(36.dp),
                tint = Colors.ColorPrimary,
            )
            Spacer(modifier = Modifier.width(10.dp))

            // Two stacked rows: serial and badges on top, prices 12dp below.
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = machine.machineSerialNumber ?: "",
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                        color = Colors.ColorPrimary,
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(modifier = Modifier.width(5.dp))

                    // When the label or size is null, its badge is skipped, but the 5dp spacer
                    // after it is still laid out.
                    machine.machineLabel?.let { Badge(it) }
                    Spacer(modifier = Modifier.width(5.dp))

                    machine.machineSize?.let { OutlinedBadge(it) }
                    Spacer(modifier = Modifier.width(5.dp))
                }

                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first price entry is read. Cash and card prices each appear only
                    // when non-null, while the 12dp spacer between them is always present.
                    machine.machinePrices?.firstOrNull()?.machineCashPrice?.let {
                        Icon(
                            painter = painterResource(id = R.drawable.mp_wallet_icon_grey),
                            contentDescription = stringResource(R.string.cash_price),
                            modifier = Modifier.size(16.dp),
                            tint = Colors.PriceColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))

                        // The price is converted to Float and read as hundredths by
                        // formatCurrency, so 350 becomes 3.50 before final formatting.
                        Text(
                            text = formatCurrency(it.toFloat()),
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.bodyMedium,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                            color = Colors.PriceColor
                        )
                    }

                    Spacer(modifier = Modifier.width(12.dp))

                    machine.machinePrices?.firstOrNull()?.machineCard1Price?.let {
                        Icon(
                            painter = painterResource(id = R.drawable.mp_payment_big_list_icon),
                            contentDescription = stringResource(R.string.card_price),
                            modifier = Modifier.size(16.dp),
                            tint = Colors.PriceColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))

                        Text(
                            text = formatCurrency(it.toFloat()),
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.bodyMedium,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                            color = Colors.PriceColor
                        )
                    }
                }
            }

            // A weighted Spacer in a Row takes all leftover width, which pushes the status group
            // to the card's right edge.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing status is shown as unavailable.
                val status = machine.machineStatus ?: LaundryInfoResponseObject.MachineStatus.UNAVAILABLE
                // The pair holds a string resource id and a text colour; the id is resolved with
                // stringResource just below.
                val (statusText, color) = getStatusTextAndColor(status)

                Text(
                    text = stringResource(statusText),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                    ),
                    color = color,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                    fontSize = 12.sp,
                    maxLines = 1,
                )

                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    tint = Color.LightGray,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        }
    }
}


/**
 * Shows a short text in a filled circle that is at least size by size and grows wider for longer
 * text.
 */
@Composable
fun Badge(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.BadgeBackground,
    size: Dp = 24.dp,
    fontSize: TextUnit = 12.sp
) {
    // Longer texts get a smaller font, but never below 6sp
    val adjustedSize = fontSize.value - (text.length - 3) * 1.5f
    // With the default 12sp: a 2-character text gives 12 + 1.5 = 13.5sp, 3 characters give 12sp, 7
    // give 6sp, and 9 would give 3sp but is raised to 6sp. Texts shorter than three characters
    // therefore get a larger font.
    val finalFontSize = adjustedSize.coerceAtLeast(6f).sp

    // clip comes before background so the fill is circular. CircleShape uses 50% corners, so a box
    // widened by long text becomes a pill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .defaultMinSize(minWidth = size, minHeight = size)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = modifier.padding(5.dp),
            color = Colors.ColorPrimary,
            fontSize = finalFontSize,
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
            maxLines = 1,
            overflow = TextOverflow.Clip
        )
    }
}

/**
 * Same sizing rules as Badge, but it draws only a circular border, and the text uses the border
 * colour instead of a fill.
 */
@Composable
fun OutlinedBadge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.ColorPrimary,
    size: Dp = 24.dp,
    borderWidth: Dp = 1.5.dp,
    fontSize: TextUnit = 12.sp
) {
    // Longer texts get a smaller font, but never below 6sp
    val adjustedSize = fontSize.value - (text.length - 3) * 1.5f
    // Example with the default 12sp: "10kg" has 4 characters, giving 12 - 1.5 = 10.5sp.
    val finalFontSize = adjustedSize.coerceAtLeast(6f).sp

    // There is no clip or background, so the inside stays transparent and only the CircleShape
    // border is drawn around the text.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = size, minHeight = size)
            .border(
                width = borderWidth,
                color = color,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = modifier.padding(5.dp),
            color = color,
            fontSize = finalFontSize,
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
            maxLines = 1,
            overflow = TextOverflow.Clip
        )
    }
}

@Composable
fun getStatusTextAndColor(status: LaundryInfoResponseObject.MachineStatus): Pair<Int, Color> {
    // The when expression is exhaustive over the enum, so any new status needs a branch here.
    // ERROR uses the generic error string and shares the unavailable colour.
    return when (status) {
        LaundryInfoResponseObject.MachineStatus.AVAILABLE ->
            R.string.status_available to Colors.AvailableColor
        LaundryInfoResponseObject.MachineStatus.BUSY ->
            R.string.status_occupied to Colors.OccupiedColor
        LaundryInfoResponseObject.MachineStatus.UNAVAILABLE ->
            R.string.status_unavailable to Colors.UnavailableColor
        LaundryInfoResponseObject.MachineStatus.RESERVED ->
            R.string.status_reserved to Colors.ReservedColor
        LaundryInfoResponseObject.MachineStatus.ERROR ->
            R.string.error to Colors.UnavailableColor
    }
}

@Composable
fun getMachineIconRes(machineType: LaundryInfoResponseObject.MachineType): Int {
    // LM1 maps to the washing-machine drawable and LM2 to the other drawable; the when must cover
    // every enum constant.
    return when (machineType) {
        LaundryInfoResponseObject.MachineType.LM1 -> R.drawable.washing_machine
        LaundryInfoResponseObject.MachineType.LM2 -> R.drawable.bl_asciugatrice_icon
    }
}

@Composable
fun getMachineTypeHeader(machineType: LaundryInfoResponseObject.MachineType): String {
    // Used only as the icon's content description; group headers come from machineTypeDes instead.
    return when (machineType) {
        LaundryInfoResponseObject.MachineType.LM1 -> stringResource(R.string.header_washers)
        LaundryInfoResponseObject.MachineType.LM2 -> stringResource(R.string.header_dryers)
    }
}

/**
 * Treats the input as hundredths and returns a two-decimal amount formatted by toFormattedAmount.
 */
fun formatCurrency(value: Float): String {
    // Building the BigDecimal from value.toString() uses the float's short decimal form rather
    // than its exact binary expansion. Dividing by 100 always terminates, so it cannot throw.
    // Examples: 1234.0 gives 12.34, and 1.5 gives 0.015, which HALF_UP rounds to 0.02.
    val roundedValue = BigDecimal(value.toString()).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
    return roundedValue.toFormattedAmount()
}
