/*
 * Builds and shows a cancelable confirmation dialog from an activity. The dialog is tied to the
 * activity's lifecycle. Each button runs its callback when tapped, and the action buttons are
 * tinted with the color that SettingUtil gives.
 */
package com.welmero.whiteshark.ui.adorn

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welmero.whiteshark.utils.SettingUtil

fun AppCompatActivity.showMessage(
  message: String,
  title: String = "温馨提示",
  positiveButtonText: String = "确定",
  positiveAction: () -> Unit = {},
  negativeButtonText: String = "",
  negativeAction: () -> Unit = {},
) {
  val dialog = MaterialDialog(this).cancelable(true).lifecycleOwner(this)
  dialog.title(text = title)
  dialog.message(text = message)
  dialog.positiveButton(text = positiveButtonText) { positiveAction() }
  // The negative button is added only when its label is non-empty, so by default the dialog has a
  // single button.
  if (negativeButtonText.isNotEmpty()) {
    dialog.negativeButton(text = negativeButtonText) { negativeAction() }
  }
  // Both action buttons are tinted after being set up, so the setting's color takes effect on the
  // labels just assigned.
  dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(this))
  dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(this))
  dialog.show()
}
