/*
 * Describes how a connection's stream is carried: a network name and security mode, one optional
 * settings block per transport, and socket options. Every type here is a data class that only
 * holds values, so equality, copy and toString are generated from the constructor fields, and
 * there is no logic to keep in sync.
 */
package `fun`.norvotor.norvotor4android.common.v2ray

/**
 * Every field is nullable and defaults to null, so a config built here can leave any part unset.
 * The constructor called with no arguments is always valid.
 */
data class StreamSettings(
    var network: String? = null,
    var security: String? = null,
    var tlsSettings: TLSSettings? = null,
    var tcpSettings: TCPSettings? = null,
    var kcpSettings: KCPSettings? = null,
    var wsSettings: WSSettings? = null,
    var httpSettings: HTTPSettings? = null,
    var dsSettings: DSSettings? = null,
    var quicSettings: QUICSettings? = null,
    var sockopt: SockOpt? = null,
) {
    data class TLSSettings(
        var serverName: String? = null,
        var allowInsecure: Boolean? = null,
        var alpn: List<String>? = null,
        var certificates: List<Certificate>? = null,
        var disableSystemRoot: Boolean? = null
    ) {
        /**
         * Each certificate has both file-path fields and inline list fields. All of them are
         * nullable, and nothing here requires either pair to be filled.
         */
        data class Certificate(
            var usage: String? = null,
            var certificateFile: String? = null,
            var keyFile: String? = null,
            var certificate: List<String>? = null,
            var key: List<String>? = null
        )
    }

    data class TCPSettings(
        var header: Header? = null
    ) {
        data class Header(
            var type: String? = null,
            var request: Request? = null,
            var response: Response? = null
        )

        /**
         * Request and Response declare val fields, unlike the var fields elsewhere, so changing
         * one means building a new instance or using copy. Their header values are typed Any, so
         * any value type can be stored.
         */
        data class Request(
            val version: String? = null,
            val method: String? = null,
            val path: List<String>? = null,
            val headers: Map<String, Any>? = null
        )

        data class Response(
            val version: String? = null,
            val status: String? = null,
            val reason: String? = null,
            val headers: Map<String, Any>? = null
        )
    }

    data class KCPSettings(
        var mtu: Int? = null,
        var tti: Int? = null,
        var uplinkCapacity: Int? = null,
        var downlinkCapacity: Int? = null,
        var congestion: Boolean? = null,
        var readBufferSize: Int? = null,
        var writeBufferSize: Int? = null,
        var header: Header? = null
    ) {
        /**
         * KCPSettings and QUICSettings each declare their own Header with a single type field.
         * These are distinct classes, so neither can be used in place of the other or of
         * TCPSettings.Header.
         */
        data class Header(
            var type: String? = null
        )
    }

    /**
     * Headers here map String to String, whereas the TCP request and response headers allow Any
     * values.
     */
    data class WSSettings(
        var path: String? = null,
        var headers: Map<String, String>? = null
    )


    data class HTTPSettings(
        var host: List<String>? = null,
        var path: String? = null
    )

    data class DSSettings(
        var path: String? = null
    )

    data class QUICSettings(
        var security: String? = null,
        var key: String? = null,
        var header: Header? = null
    ) {
        data class Header(
            var type: String? = null
        )
    }

    data class SockOpt(
        var mark: Int? = null,
        var tcpFastOpen: Boolean? = null,
        var tproxy: String? = null
    )
}
