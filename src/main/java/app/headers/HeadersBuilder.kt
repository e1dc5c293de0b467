/*
 * Collects header names and values in one flat list, each name followed by its trimmed value,
 * which build turns into a Headers array.
 */
package app.headers

class HeadersBuilder {
    private val namesAndValues = ArrayList<String>(20)

    fun add(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun build(): Headers = Headers(namesAndValues.toTypedArray())

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Steps back so that the next pair, now shifted into slot i, is checked too.
                i -= 2
            }
            i += 2
        }
    }
}
