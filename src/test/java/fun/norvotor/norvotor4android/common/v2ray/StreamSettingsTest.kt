/*
 * Checks that copy on StreamSettings gives a separate TLS variant. The source keeps null security
 * and tlsSettings, and the copy equals one built directly, compared by value down to the nested
 * header maps and lists.
 */
package `fun`.norvotor.norvotor4android.common.v2ray

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class StreamSettingsTest {
    /**
     * Each call returns a new TCPSettings, so the assertions below can only pass by content, not
     * by identity.
     */
    private fun httpHeader(host: String) = StreamSettings.TCPSettings(
        StreamSettings.TCPSettings.Header(
            type = "http",
            request = StreamSettings.TCPSettings.Request(
                headers = mapOf("Host" to host, "Accept-Encoding" to mutableListOf("gzip", "deflate"))
            )
        )
    )

    @Test
    fun tlsVariantCopiedFromPlainSettingsLeavesThePlainOneUnchanged() {
        val plain = StreamSettings(network = "tcp", tcpSettings = httpHeader("example.com"))
        val tls = plain.copy(
            security = "tls",
            tlsSettings = StreamSettings.TLSSettings(serverName = "example.com", alpn = listOf("h2", "http/1.1"))
        )

        assertNull(plain.security)
        assertNull(plain.tlsSettings)
        assertNotEquals(plain, tls)
        // The expected value uses arrayListOf while tls was given listOf, and they still compare
        // equal because list equality goes by elements in order.
        assertEquals(
            StreamSettings(
                network = "tcp",
                security = "tls",
                tlsSettings = StreamSettings.TLSSettings(serverName = "example.com", alpn = arrayListOf("h2", "http/1.1")),
                tcpSettings = httpHeader("example.com")
            ),
            tls
        )
        // Only the Host value differs, which shows that the header map takes part in the
        // comparison.
        assertNotEquals(httpHeader("example.org"), tls.tcpSettings)
    }
}
