/*
 * Gates a runtime permission behind a rationale dialog. The companion entry points first check the
 * permission through XXPermissions and, if it is already granted, call onGranted at once without
 * showing anything. Otherwise they build a dialog, store the rationale text and two callbacks in
 * its private fields, and show it on the given fragment manager. The dialog's Compose content
 * reads those fields. The confirm button runs the stored request and then dismisses, so the
 * request's result reaches onGranted or onDenied after the dialog is gone.
 */
package com.zendelia.base.dialog

import androidx.annotation.MainThread
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding

import app.core.CreateDialog
import app.core.ComposeButton
import toast.ToastUtils
import com.zendelia.common.util.clickableNoRipple
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

class ApplyPermissionDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Set by the companion builders to start the permission request. It runs from the confirm
     * button just before dismiss.
     */
    private var onConfirm: (() -> Unit)? = null

    /**
     * The caller's cancel callback, run from the "暂不开启" text before dismiss. It may stay null.
     */
    private var onCancel: (() -> Unit)? = null

    /**
     * Body text of the dialog. The builders fill it from PermissionConfig.rationale before show,
     * so the first composition already reads it.
     */
    private var message: String? = null

    /**
     * Each entry pairs an Android permission string with the rationale shown in the dialog and the
     * toast shown on denial, so a new permission needs all three values.
     */
    enum class PermissionConfig(val permission: String, val rationale: String, val deniedTip: String) {
        READ_MEDIA_IMAGES(
            "android.permission.READ_MEDIA_IMAGES", "示例应用申请访问您设备上的照片、媒体内容和文件，用于设置替换头像、上传意见反馈、实名认证、投诉或举报等场景",
            "权限拒绝，请前往设置允许访问相册"
        ),
        // picture: PictureHelper asks for the camera (type 1)
        CAMERA(
            "android.permission.CAMERA", "示例应用申请使用您设备的相机，用于拍摄照片上传实名认证、投诉或举报等场景",
            "权限拒绝，请前往设置允许使用相机"
        );
    }

    companion object {

        /**
         * 已授权则直接回调 onGranted，否则先弹出权限说明弹窗，同意后再申请权限
         * @param fragment Fragment
         * @param config PermissionConfig
         * @param onDenied Function0<Unit>
         * @param onCancel Function0<Unit>
         * @param onGranted Function0<Unit>
         */
        @MainThread
        fun showInFragment(
            fragment: Fragment,
            config: PermissionConfig,
            onDenied: (() -> Unit)?,
            onCancel: (() -> Unit)?,
            onGranted: (() -> Unit)?
        ) {
            // Only the single configured permission is checked, so this one call decides whether
            // any dialog appears.
            if (XXPermissions.isGranted(fragment.requireContext(), arrayOf(config.permission))) {
                onGranted?.invoke()
                return
            }

            // apply sets the fields on the new instance before show, and inside this block message
            // and onConfirm resolve to the dialog's own fields.
            val dialog = ApplyPermissionDialog().apply {
                message = config.rationale
                // The request uses the fragment's context captured here rather than the dialog, so
                // it still proceeds after the confirm button dismisses the dialog.
                onConfirm = {
                    XXPermissions.with(fragment.requireContext()).permission(config.permission)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // Only one permission is requested, so allGranted true means that
                                // permission was granted. When it is false, onGranted is not
                                // called.
                                if (allGranted) {
                                    onGranted?.invoke()
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // The denial tip is toasted whether or not doNotAskAgain is set,
                                // and then the caller's onDenied runs.
                                ToastUtils.show(config.deniedTip)
                                onDenied?.invoke()
                            }

                        })
                }
                // The onCancel parameter shadows the field inside apply, so this. is needed to
                // reach the dialog's field.
                this.onCancel = onCancel
            }
            // childFragmentManager hosts the dialog under the fragment rather than its activity.
            dialog.show(fragment.childFragmentManager)
        }

        /**
         * 已授权则直接回调 onGranted，否则先弹出权限说明弹窗，同意后再申请权限
         * @param activity FragmentActivity
         * @param config PermissionConfig
         * @param onDenied Function0<Unit>
         * @param onCancel Function0<Unit>
         * @param onGranted Function0<Unit>
         */
        @MainThread
        fun showInActivity(
            activity: FragmentActivity,
            config: PermissionConfig,
            onDenied: (() -> Unit)?,
            onCancel: (() -> Unit)?,
            onGranted: (() -> Unit)?
        ) {
            // Same flow as showInFragment, except that the activity serves as the context and
            // supportFragmentManager hosts the dialog.
            if (XXPermissions.isGranted(activity, arrayOf(config.permission))) {
                onGranted?.invoke()
                return
            }

            val dialog = ApplyPermissionDialog().apply {
                message = config.rationale
                onConfirm = {
                    XXPermissions.with(activity).permission(config.permission)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    onGranted?.invoke()
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                ToastUtils.show(config.deniedTip)
                                onDenied?.invoke()
                            }

                        })
                }
                this.onCancel = onCancel
            }
            dialog.show(activity.supportFragmentManager)
        }

    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Back presses and outside touches cannot close the dialog. It ends only through one of
        // the two controls, so each showing runs either onConfirm or onCancel.
        isCancelable = false
        // The Compose content fills the layout's composeView, and CreateUi reads message when it
        // composes.
        binding.composeView.setContent {
            CreateUi()
        }

    }

    @Composable
    @Preview
    fun CreateUi() {
        // Lays out a centred, padded column containing the rationale text, a pill-shaped confirm
        // button and a faint cancel link.
        CreateDialog(302.dp, "温馨提示") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(38.dp))
                Text(
                    text = message.toString(), color = Color.Black, fontSize = 15.sp, textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(23.dp))
                // The click invokes onConfirm before dismiss, so the permission request starts
                // while the host fragment or activity is still showing the dialog.
                ComposeButton(
                    "同意开启",
                    Modifier
                        .size(148.dp, 43.dp)
                        .background(Color(0xFFF8170D), CircleShape)
                        .clickableNoRipple(
                            onClick = {
                                onConfirm?.invoke()
                                dismiss()
                            }
                        )
                )
                // Cancel link that runs the caller's onCancel and closes the dialog. No permission
                // request is made on this path.
                Text(
                    text = "暂不开启",
                    color = Color.Black.copy(alpha = 0.3f),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp)
                        .clickableNoRipple(
                            onClick = {
                                onCancel?.invoke()
                                dismiss()
                            }
                        ),
                )
            }
        }
    }
}
