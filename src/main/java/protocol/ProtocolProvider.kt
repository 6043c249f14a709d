/*
 * Lets an implementer report which OkHttp protocol it uses.
 */
package protocol

import okhttp3.Protocol

interface ProtocolProvider {
    val protocol: Protocol
}
