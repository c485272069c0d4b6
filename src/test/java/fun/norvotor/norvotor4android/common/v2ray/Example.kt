package `fun`.norvotor.norvotor4android.common.v2ray

// Example of a caller: builds a routing section and the stream settings of one connection, and
// prints both. Run it with `mvn -B -q test-compile exec:java`.
fun main() {
    // The second rule refers to the balancer by its tag "proxies", and sends the port range
    // 1000-2000 to it.
    val routing = Routing(
        domainStrategy = "IPIfNonMatch",
        rules = listOf(
            Routing.Rule(type = "field", domain = listOf("geosite:category-ads"), outboundTag = "block"),
            Routing.Rule(type = "field", port = "1000-2000", balancerTag = "proxies")
        ),
        balancers = listOf(Routing.Balancer(tag = "proxies", selector = listOf("proxy-"), strategy = "random"))
    )

    val stream = StreamSettings()
    stream.network = "ws"
    stream.security = "tls"
    stream.tlsSettings = StreamSettings.TLSSettings(serverName = "example.com", alpn = listOf("h2", "http/1.1"))
    stream.wsSettings = StreamSettings.WSSettings(path = "/ray", headers = mapOf("Host" to "example.com"))
    // Values in the headers map may be a single string or a list, as Accept-Encoding shows.
    stream.tcpSettings = StreamSettings.TCPSettings(
        StreamSettings.TCPSettings.Header(
            type = "http",
            request = StreamSettings.TCPSettings.Request(
                path = listOf("/"),
                headers = mapOf("Host" to "example.com", "Accept-Encoding" to listOf("gzip", "deflate"))
            )
        )
    )

    println(routing)
    println(stream)
}
