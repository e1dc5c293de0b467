/*
 * Binds one body to a suspend body function, delaying the call until invoked.
 */
package app.body

public class ResourceAction(
    private val function: suspend (Body) -> Body,
    private val handle: Body,
) : suspend () -> Body {
    override suspend fun invoke(): Body {
        return function.invoke(handle)
    }
}
