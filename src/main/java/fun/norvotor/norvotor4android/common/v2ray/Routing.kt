/*
 * Mutable data model of a v2ray routing configuration: a domain strategy plus optional lists of
 * rules and balancers, with every field nullable and defaulting to null.
 */
package `fun`.norvotor.norvotor4android.common.v2ray

data class Routing(
    var domainStrategy: String? = null,
    var rules: List<Rule>? = null,
    var balancers: List<Balancer>? = null,
) {
    /**
     * One routing rule, holding match criteria and a target tag; port is typed Any? so it accepts
     * any value type.
     */
    data class Rule(
        var type: String? = null,
        var domain: List<String>? = null,
        var ip: List<String>? = null,
        var port: Any? = null,
        var network: String? = null,
        var source: List<String>? = null,
        var user: List<String>? = null,
        var inboundTag: List<String>? = null,
        var protocol: List<String>? = null,
        var attrs: String? = null,
        var outboundTag: String? = null,
        var balancerTag: String? = null
    )

    /**
     * Unlike the var fields, delay, timeout, probeTarget and probeContent are val, so they can
     * only be set at construction.
     */
    data class Balancer(
        var tag: String? = null,
        var selector: List<String>? = null,
        var strategy: String? = null,
        var totalMeasures: Int? = null,
        var interval: Int? = null,
        val delay: Int? = null,
        val timeout: Int? = null,
        val probeTarget: String? = null,
        val probeContent: String? = null
    )
}
