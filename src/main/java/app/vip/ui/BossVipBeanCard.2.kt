package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R

// Payment-method picker: 1 = WeChat Pay, 2 = Alipay.
@Composable
fun PaymentMethodPicker(
    initialMethod: Int = 1,
    onMethodSelected: ((Int) -> Unit)? = null
) {
    // The state is remembered with no key, so initialMethod is read only on first composition and
    // later changes to it are ignored; taps update this local state.
    val method = remember { mutableIntStateOf(initialMethod) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(
                Color.White,
                RoundedCornerShape(15.dp)
            )
            .fillMaxWidth()
            .padding(10.dp, 10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(14.dp, 15.dp),
                resId = R.drawable.ic_buy_method
            )
            Text(
                text = "支付方式",
                modifier = Modifier.padding(start = 6.dp),
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(10.dp))
        // The whole row is the tap target, with no ripple. With the spacer above, the gap from the
        // header is 10 + 10 = 20dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickableNoRipple { selectWeChatPay(onMethodSelected, method) }
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = R.drawable.ic_wx_pay
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) makes the label fill the free width, pushing the check icon to the row's
            // end.
            Text(
                "微信支付",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (getSelectedPayMethod(method) == 1) R.drawable.ic_choice else R.drawable.ic_un_choice
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickableNoRipple { selectAlipay(onMethodSelected, method) }
        ) {
            ComposeLocalImage(
                modifier = Modifier.size(15.dp),
                resId = R.drawable.ic_ali_pay
            )
            Spacer(Modifier.width(6.dp))
            Text(
                "支付宝支付",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            ComposeLocalImage(
                modifier = Modifier.size(19.dp),
                resId = if (getSelectedPayMethod(method) == 2) R.drawable.ic_choice else R.drawable.ic_un_choice
            )
        }
    }
}

/**
 * Reads and sets the selected payment method.
 */
fun getSelectedPayMethod(state: MutableIntState): Int = state.intValue
fun setSelectedPayMethod(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Helper functions for select branches
 */
fun selectWeChatPay(onMethodSelected: ((Int) -> Unit)?, method: MutableIntState) {
    // The state is set before the callback runs, so the callback receives 1. It fires again even
    // when WeChat Pay is already selected.
    setSelectedPayMethod(method, 1)
    onMethodSelected?.invoke(getSelectedPayMethod(method))
}

fun selectAlipay(onMethodSelected: ((Int) -> Unit)?, method: MutableIntState) {
    // The state is set before the callback runs, so the callback receives 2. It fires again even
    // when Alipay is already selected.
    setSelectedPayMethod(method, 2)
    onMethodSelected?.invoke(getSelectedPayMethod(method))
}
