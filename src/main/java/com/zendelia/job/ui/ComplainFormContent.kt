/*
 * Draws a complaint form inside a caller's ConstraintLayout: a required text body with a length
 * counter, an optional photo grid and a submit button. Because invoke is @Composable, it must run
 * inside a composition, and it places every child through the scope given at construction. The
 * typed text lives in one remembered state that feeds the field, the counter, the button's enabled
 * flag and colour, and the submit action. Photos come from the activity's photoList, which the
 * activity is also passed along with to the grid builder.
 */
package com.zendelia.job.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import job.ui.complain.ComplainLambdas

/**
 * Holds the layout scope and the activity so that callers can draw the form with a plain call on
 * an instance, through the invoke operator.
 */
internal class ComplainFormContent(
    private val scope: ConstraintLayoutScope,
    private val activity: ComplainActivity
) {
    @Composable
    operator fun invoke() {
        // with(scope) is needed because constrainAs is a member extension of
        // ConstraintLayoutScope, so the modifier calls below would not resolve outside it.
        with(scope) {
            // Eight references, one per child below, and each is bound by exactly one constrainAs
            // call.
            val (tvTitle, tvForce, inputBody, tvCount, tvProofTitle, tvProofForce, photoGrid, submitBtn) = scope.createRefs()

            // Starts empty and is kept across recompositions, so the field, the counter, the
            // button state and the submit action all read the same text.
            val content = remember { mutableStateOf("") }
            // Read only on first composition, so later recompositions keep the same list reference
            // even if the activity's property is reassigned.
            val photoList = remember { activity.photoList }

            Text(
                text = "投诉内容",
                color = Color(0xFF3E3E3E),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(tvTitle, PaddingConstraint)
            )

            Text(
                text = "（必填）",
                color = Color(0xFFB3B3B3),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(tvForce, EndBottomConstraint(tvTitle))
            )

            BasicTextField(
                value = ThemeContent.getText(content),
                onValueChange = BodyContent.TextChangeHandler(content),
                modifier = Modifier
                    .constrainAs(inputBody, TopConstraint(tvTitle))
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(horizontal = 20.dp)
                    .background(Color(0xFFF4F4F4), RoundedCornerShape(4.dp)),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                ),
                cursorBrush = SolidColor(Color.Gray),
                decorationBox = BodyContent.TextFieldDecorator(content)
            )

            // Counts the characters of the current text, for example "ab" shows 2/500, and the 500
            // is only printed here.
            Text(
                text = "${ThemeContent.getText(content).length}/500",
                color = Color(0xFFB3B3B3),
                fontSize = 13.sp,
                modifier = Modifier.constrainAs(tvCount, StartBelowConstraint(inputBody))
            )

            Text(
                text = "上传凭证",
                color = Color(0xFF3E3E3E),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(
                    tvProofTitle,
                    ChainedConstraint(tvTitle, inputBody)
                )
            )

            Text(
                text = "（可不传）",
                color = Color(0xFFB3B3B3),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(tvProofForce, BottomStartConstraint(tvProofTitle))
            )

            // Three fixed columns with scrolling turned off, so the grid does not take scroll
            // gestures inside the form, and its cells come from PhotoGridBuilder.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .constrainAs(photoGrid, PhotoGridConstraint(tvProofTitle))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = false,
                content = PhotoGridBuilder(photoList, activity)
            )

            // The enabled flag and the colour use the same emptiness test, so empty text gives a
            // disabled grey button and any text gives an enabled green one.
            Button(
                onClick = SubmitAction(activity, content),
                modifier = Modifier
                    .constrainAs(submitBtn, TopBelowConstraint(photoGrid))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                enabled = ThemeContent.getText(content).isNotEmpty(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (ThemeContent.getText(content).isEmpty()) Color(0xFFB3B3B3) else Color(
                        0xFF1BCB9B
                    )
                ),
                content = ComplainLambdas.submitButtonLambda
            )
        }
    }
}
