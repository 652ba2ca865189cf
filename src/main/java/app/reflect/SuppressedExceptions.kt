/*
 * Finds Throwable's public addSuppressed method that takes exactly one Throwable, once, when the
 * companion is initialized. It is exposed as a nullable Method that stays null if the runtime's
 * Throwable lacks it, so callers must check before invoking it reflectively.
 */
package app.reflect

import java.lang.reflect.Method

@Suppress("unused")
abstract class SuppressedExceptions {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var addSuppressedMethod: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    val parameterTypes: Array<Class<*>> = method.parameterTypes
                    // Overloads with any other parameter count give null here and are skipped.
                    val firstArgument = if (parameterTypes.size == 1) parameterTypes[0] else null
                    if (firstArgument == Throwable::class.java) {
                        addSuppressedMethod = method
                        break
                    }
                }
            }
            this.addSuppressedMethod = addSuppressedMethod

            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
