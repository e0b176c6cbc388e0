// Stand-in for XPopupExt's TimePickerListener under its relocated name (gb.e), not served:
// b(date) while the picked date changes, a(date, view) on confirm, onCancel() on cancel.
package gb

import android.view.View
import java.util.Date

interface e {
    fun b(date: Date?)

    fun a(date: Date?, view: View?)

    fun onCancel()
}
