/*
 * Renders a scrollable list of sale points as bordered cards. Tapping a card passes its item to
 * the caller, and an arrow expands the card to show recent vend and event values. SalePointList
 * hands each SalePointItem to SalePointListItem, which keeps its own expanded flag. The arrow
 * toggles that flag and rotates, while AnimatedVisibility reveals ExpandableItem. Every optional
 * field is checked with isNullOrEmpty, so a row and its spacer appear only when that value is
 * present.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.gartenix.matitech.R
import com.gartenix.matitech.feature.dashboard.models.SalePointItem

/**
 * The items are not given keys, so each item's remembered state is tied to its position in the
 * list; if the list is reordered, an expanded card stays expanded at the same index.
 */
@Composable
fun SalePointList(list: List<SalePointItem>, navigate: (SalePointItem) -> Unit) {
    // The 20dp content padding surrounds the whole list, and the spacedBy gap puts 10dp between
    // neighbouring cards only.
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(list){
            // The arguments are positional: the navigation callback comes first, then the item.
            SalePointListItem(navigate,it)
        }
    }
}

/**
 * This preview shows a single card with sample values, so the layout can be checked without a list
 * or navigation.
 */
@Composable
@Preview(showBackground = true)
private fun SalePointItemPreview() {
    SalePointListItem(
        navigate = {},
        item = SalePointItem("13456","avccss","Via le mani dal naso","20/10/1998","20/10/1998","20/10/1998","20/10/1998","20/10/1998","20/10/1998",null)
    )
}

/**
 * Each card keeps its expanded flag with remember rather than rememberSaveable, so the flag resets
 * when the card leaves composition, for example when it scrolls out of the LazyColumn. A tap
 * anywhere on the card navigates, while a tap on the arrow only toggles expansion.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun SalePointListItem(
    navigate: (SalePointItem) -> Unit,
    item: SalePointItem,
) {
    // state to control expansion/collapsing
    var expanded by remember { mutableStateOf(false) }

    // rotation animation for arrow icon
    val arrowRotationDegree by animateFloatAsState(if (expanded) 90f else 0f, label = "")

    // shape of item & its stroke style
    val shape = RoundedCornerShape(8.dp)
    // colorResource is a composable call, so the stroke is rebuilt on each recomposition and
    // follows the current resource configuration.
    val itemStroke = BorderStroke(1.dp, colorResource(id = R.color.mediumGrey))

    // custom item card
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        border = itemStroke,
        elevation = 0.dp,
        onClick = { navigate(item) }
    ) {
        // The column stacks the always-visible header row above the row that holds the collapsible
        // details.
        Column {
            // item action row
            Row(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // item Icon
                Column(
                    modifier = Modifier.padding(top = 18.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // item icon
                    Image(
                        painter = painterResource(id = R.drawable.mp_machines_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(36.dp)
                    )
                    // space arrangement
                    Spacer(modifier = Modifier.height(13.dp))
                }

                // This 8dp gap separates the fixed-size icon from the weighted title column that
                // follows.
                Spacer(modifier = Modifier.width(8.dp))

                // item title
                Column(
                    modifier = Modifier
                        .weight(0.9f)
                        .padding(top = 18.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    //  item name
                    if (!item.serialNumber.isNullOrEmpty()) {
                        // isNullOrEmpty carries a contract, so after the check the nullable field
                        // smart-casts to the non-null String that RowItemHeader requires.
                        RowItemHeader(text = item.serialNumber)
                        Spacer(modifier = Modifier.height(5.dp))
                    }

                    // item place
                    if (!item.office.isNullOrEmpty()) {
                        // The office line is followed by the shared 18dp spacer, which sets the
                        // bottom margin of the collapsed card.
                        RowItemDes(text = item.office)
                        CustomHeightSpacer()
                    } else {
                        // When there is no office, a 13dp spacer replaces the office text, so the
                        // collapsed card still keeps some space below the title.
                        Spacer(modifier = Modifier.height(13.dp))
                    }

                }

                // Drop-down arrow
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.1f)
                        .padding(top = 18.dp),
                    horizontalAlignment = Alignment.End
                ){
                    // The title column and the arrow column split the row's remaining width 0.9 to
                    // 0.1, which keeps the arrow at the right edge.
                    Row(
                        modifier= Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ){
                        // Turning off minimum interactive size enforcement stops Material from
                        // padding the clickable icon to its larger touch target, so the arrow
                        // keeps its 19dp footprint and does not push the layout around.
                        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {

                            // drop down arrow
                            Icon(
                                modifier = Modifier
                                    .rotate(arrowRotationDegree)
                                    .clickable { expanded = !expanded }
                                    .then(Modifier.size(19.dp)),
                                imageVector = Icons.Default.KeyboardArrowRight,
                                contentDescription = "Drop-Down Arrow",
                                tint = colorResource(id = R.color.colorPrimary)
                            )
                        }

                    }

                }
            }

            // This second row sits under the header and stays empty while AnimatedVisibility hides
            // its content.
            Row(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ){
                // Drop-Down
                AnimatedVisibility(
                    modifier = Modifier.zIndex(1f),
                    visible = expanded) {
                    // When expanded becomes true, the arrow animates from 0 to 90 degrees, turning
                    // the right-pointing arrow downward, while this block animates in.
                    ExpandableItem(item = item)
                }
            }
        }
    }
}

/**
 * Shows up to six labelled rows, one for each optional timestamp field. A field that is null or
 * empty is skipped along with its spacer, so an item with none of these fields gives an empty
 * column and expanding the card adds no visible content.
 */
@Composable
private fun ExpandableItem(item: SalePointItem){
    Column {
        // Each branch follows the same pattern: a localized label from string resources, the raw
        // field value, then an 18dp spacer.
        if (!item.lastCashVend.isNullOrEmpty()) {
            RowItem(
                stringResource(R.string.salePoint_detail_lastCashVend),
                item.lastCashVend
            )
            CustomHeightSpacer()
        }
        if(!item.lastAppCashlessVend.isNullOrEmpty()){
            RowItem(title = stringResource(R.string.salePoint_detail_lastCashlessVend),
                description = item.lastAppCashlessVend)
            CustomHeightSpacer()
        }
        if(!item.lastOtherCashlessVend.isNullOrEmpty()){
            RowItem(title = stringResource(R.string.salePoint_detail_lastOthCashlessVend),
                description = item.lastOtherCashlessVend)
            CustomHeightSpacer()
        }
        if(!item.lastCCVend.isNullOrEmpty()){
            RowItem(title = stringResource(R.string.salePoint_detail_lastCCVend),
                description = item.lastCCVend)
            CustomHeightSpacer()
        }
        if(!item.lastRealTimeEvent.isNullOrEmpty()){
            RowItem(title = stringResource(R.string.salePoint_detail_lastRTEvent),
                description = item.lastRealTimeEvent)
            CustomHeightSpacer()
        }
        if(!item.lastCommunication.isNullOrEmpty()){
            RowItem(title = stringResource(R.string.salePoint_detail_lastCommunication),
                description = item.lastCommunication)
            CustomHeightSpacer()
        }
    }
}

/**
 * This one 18dp spacer is shared by the header and the detail rows, so changing it changes the
 * spacing in both places.
 */
@Composable
private fun CustomHeightSpacer(){
    Spacer(modifier = Modifier.height(18.dp))
}

/**
 * A label and value pair on one line. After the 4dp spacer, the remaining width is split 0.7 to
 * 0.3. For example, on a 300dp row the label gets about 207.2dp and the value about 88.8dp.
 */
@Composable
private fun RowItem(title: String, description: String){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(0.7f),
            text = title,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            )
        )
        // space arrangement
        Spacer(modifier = Modifier.width(4.dp))
        // wrapContentSize with CenterEnd, together with TextAlign.End, pushes a short value to the
        // right edge of its 30 percent slot, and a longer value wraps inside that slot.
        Text(
            modifier = Modifier
                .weight(0.3f)
                .wrapContentSize(Alignment.CenterEnd),
            text = description,
            color = colorResource(id = R.color.blue),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            textAlign = TextAlign.End
        )
    }
}

/**
 * The text is the only child of this Row, and weights are relative to the total weight, so weight
 * 0.5 still gives it the whole row width.
 */
@Composable
private fun RowItemHeader(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The serial number title uses the primary colour, semibold at 16sp, which sets it apart
        // from the 14sp description below it.
        Text(
            modifier = Modifier.weight(.5f),
            text = text,
            color = colorResource(id = R.color.colorPrimary),
            letterSpacing = 0.01.sp,
            lineHeight = 18.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            ),
            fontSize = 16.sp
        )
    }
}

/**
 * This follows the same layout as RowItemHeader, but the description uses regular weight, black
 * text and 14sp.
 */
@Composable
private fun RowItemDes(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(.5f),
            text = text,
            color = colorResource(id = R.color.blackText),
            letterSpacing = 0.01.sp,
            lineHeight = 18.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            style = TextStyle(
                fontWeight = FontWeight.Normal
            ),
            fontSize = 14.sp
        )
    }
}
