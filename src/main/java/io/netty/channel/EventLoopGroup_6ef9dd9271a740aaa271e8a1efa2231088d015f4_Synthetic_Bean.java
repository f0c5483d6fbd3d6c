/*
 * Registers an application-scoped Netty EventLoopGroup qualified with MainEventLoopGroup and Any.
 * Its instance comes from the supplier that ArcRecorder.supplierMap holds under a fixed key. get
 * asks the active ApplicationScoped context, which creates the instance through this bean when
 * needed, so one group is shared within that context. The bean types are EventLoopGroup and
 * Object, the kind is SYNTHETIC, and equality and hashing depend only on the identifier string.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The qualifier set distinguishes this group from other EventLoopGroup beans; getQualifiers
     * returns this same set.
     */
    private final Set qualifiers = new HashSet(Arrays.asList(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));

    public Set getQualifiers() {
        return qualifiers;
    }

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(Class.forName("io.netty.channel.EventLoopGroup", true, cl), Class.forName("java.lang.Object", true, cl))));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "6ef9dd9271a740aaa271e8a1efa2231088d015f4";
    }

    public Object get() {
        return this;
    }

    public EventLoopGroup create(CreationalContext ctx) {
        // If no supplier is stored under this key, get returns null and this line throws
        // NullPointerException.
        return (EventLoopGroup) ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0").get();
    }

    public EventLoopGroup get(CreationalContext ctx) {
        return (EventLoopGroup) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
