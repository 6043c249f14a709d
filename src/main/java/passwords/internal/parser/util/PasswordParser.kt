package passwords.internal.parser.util

/**
 * Reads the password field of a conversion task: one or more passwords (one per line, or separated
 * by commas) as the list the server's `fileopenpwd` takes.
 */
object PasswordParser {
    fun parse(text: String?): MutableList<String> =
        text.orEmpty().split('\n', ',', '，').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
}
