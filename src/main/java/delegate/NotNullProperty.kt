/*
 * Property delegate that stores any non-null value. It throws IllegalStateException, naming the
 * property, if read before the first set.
 */
package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotNullProperty : ReadWriteProperty<Any?, Any> {

    private var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    /**
     * Setting accepts only non-null values, so a set property stays initialized.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }

    override fun toString(): String =
        "NotNullProperty" + "(value${if (value != null) "=$value" else (" not initialized yet")})"

}
