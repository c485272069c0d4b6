/*
 * Checks that a Routing built by setting properties one by one equals one built in a single
 * constructor call, and that fields left unset stay null. It also shows that the rules list holds
 * the Rule object it was given, so changing that Rule later changes what routing contains.
 */
package `fun`.norvotor.norvotor4android.common.v2ray

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class RoutingTest {
    @Test
    fun routingFilledFieldByFieldEqualsRoutingBuiltAtOnce() {
        val byPort = Routing.Rule()
        // port takes an Int here and a String range further down.
        byPort.port = 443
        byPort.balancerTag = "proxies"
        val routing = Routing()
        routing.domainStrategy = "AsIs"
        routing.rules = listOf(Routing.Rule(domain = listOf("domain:example.com"), outboundTag = "direct"), byPort)
        routing.balancers = listOf(Routing.Balancer(tag = "proxies", selector = listOf("proxy-")))

        val atOnce = Routing(
            domainStrategy = "AsIs",
            rules = listOf(
                Routing.Rule(domain = listOf("domain:example.com"), outboundTag = "direct"),
                Routing.Rule(port = 443, balancerTag = "proxies")
            ),
            balancers = listOf(Routing.Balancer(tag = "proxies", selector = listOf("proxy-")))
        )
        assertEquals(atOnce, routing)
        assertNull(byPort.outboundTag)
        assertNull(routing.balancers!![0].strategy)

        byPort.port = "1000-2000"
        // rules holds byPort itself, so the new port shows through routing, while atOnce keeps
        // 443, which makes the two unequal.
        assertEquals("1000-2000", routing.rules!![1].port)
        assertNotEquals(atOnce, routing)
    }
}
