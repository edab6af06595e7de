/*
 * Shows the scanned Marte devices as a scrolling column of cards in list order. Each card has the
 * serial number above the BLE MAC address and a chevron at the right. Tapping a card passes that
 * device to onClick. The list holds no state of its own, so the caller supplies a new list to
 * change what is shown, and an empty list shows only the padding.
 */
package com.gartenix.matitech.feature.marte.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.gartenix.matitech.feature.marte.common.MarteBluetoothDevice

/**
 * The Marte devices found by the BLE scan, one card each: serial number and MAC address. A tap
 * passes the device to onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MarteDevicesList(
    devices: List<MarteBluetoothDevice>,
    onClick: (MarteBluetoothDevice) -> Unit
) {
    // Only visible cards are composed. The 20dp content padding scrolls along with the items, and
    // cards sit 10dp apart.
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // No key is given, so each card is tracked by its position in the list.
        items(devices) { device ->
            Card(
                onClick = { onClick(device) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.mediumGrey)),
                elevation = 0.dp,
            ) {
                // The row has 20dp of inner padding, and the chevron is centred vertically against
                // the two lines of text.
                Row(
                    modifier = Modifier.padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width left after the fixed-width chevron,
                    // which keeps the chevron at the right edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = device.serialNumber,
                            style = TextStyle(fontWeight = FontWeight.SemiBold),
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold))
                        )
                        // Shown at 14sp in the default font, below the serial number.
                        Text(text = device.macBle, fontSize = 14.sp)
                    }
                    // The chevron has a fixed size of 20dp by 16dp and no click handler, so taps
                    // on it reach the card's onClick.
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
