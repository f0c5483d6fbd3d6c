/*
 * Describes the LifecycleEventRunner bean and gives it two Event objects, one for StartupEvent and
 * one for ShutdownEvent, both with the Default qualifier. The constructor builds one EventProvider
 * per event type from a parameterized Event type. create makes a new runner and fills its startup
 * and shutdown fields from those providers, using the caller's creational context. get delegates
 * to create, so each lookup yields a fresh runner.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final EventProvider startupProvider;
    private final EventProvider shutdownProvider;

    public LifecycleEventRunner_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class eventClass = Class.forName("javax.enterprise.event.Event", true, cl);
            Set startupQualifiers = new HashSet();
            startupQualifiers.add(Default.Literal.INSTANCE);
            // The parameterized type stands for Event of StartupEvent; if that class cannot be
            // loaded, Class.forName throws and rethrow passes the checked exception on unwrapped.
            this.startupProvider = new EventProvider(new ParameterizedTypeImpl(eventClass, Class.forName("io.quarkus.runtime.StartupEvent", true, cl)), startupQualifiers);
            Set shutdownQualifiers = new HashSet();
            shutdownQualifiers.add(Default.Literal.INSTANCE);
            // Same construction as the startup provider, with ShutdownEvent as the type argument.
            this.shutdownProvider = new EventProvider(new ParameterizedTypeImpl(eventClass, Class.forName("io.quarkus.runtime.ShutdownEvent", true, cl)), shutdownQualifiers);
            Set typeClosure = new HashSet();
            typeClosure.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    public Object get() {
        return this;
    }

    public LifecycleEventRunner create(CreationalContext creationalContext) {
        LifecycleEventRunner instance = new LifecycleEventRunner();
        // The fields are assigned after construction, so startup and shutdown are still null while
        // the LifecycleEventRunner constructor runs.
        instance.startup = (Event) startupProvider.get(creationalContext);
        instance.shutdown = (Event) shutdownProvider.get(creationalContext);
        return instance;
    }

    public LifecycleEventRunner get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return LifecycleEventRunner.class;
    }

    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        if (!Objects.referenceEquals(this, other)) {
            return (other instanceof InjectableBean) && "12fc2402a40566a35aaf6bd0cacea9be4bc27e02".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02".hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
