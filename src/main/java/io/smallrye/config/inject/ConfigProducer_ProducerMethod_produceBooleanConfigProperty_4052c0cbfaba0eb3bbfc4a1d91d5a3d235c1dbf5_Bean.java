/*
 * Describes to Arc a producer-method bean that yields Boolean configuration values qualified with
 * ConfigProperty and Any. create takes the ConfigProducer from the declaring bean and calls
 * produceBooleanConfigProperty with the injection point InjectionPointProvider holds when create
 * runs, so each field or parameter can receive its own value. get uses no context and calls create
 * directly, producing a new result per lookup.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean implements InjectableBean, Supplier {

    private final Supplier declaringBean;
    private final Set types;
    /**
     * Explicit qualifier set, handed out unchanged by getQualifiers; an injection point has to
     * carry matching qualifiers to resolve to this bean.
     */
    private final Set qualifiers;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier declaringBean) {
        this.declaringBean = declaringBean;
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class type = Class.forName("java.lang.Boolean", true, cl);
            // Boolean's type closure holds Boolean, Comparable<Boolean> built with
            // ParameterizedTypeImpl, Serializable and Object; unlike Integer there is no Number
            // entry, so a Number injection point cannot match this bean.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(type, new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] { type }), Class.forName("java.io.Serializable", true, cl), Class.forName("java.lang.Object", true, cl))));
            // One ConfigProperty literal, made from ConfigProperty.UNCONFIGURED_VALUE and a second
            // member value, is paired with Any.Literal.INSTANCE; both are built once in the
            // constructor.
            qualifiers = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""), Any.Literal.INSTANCE)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2";
    }

    public Object get() {
        return this;
    }

    public Boolean create(CreationalContext ctx) {
        // The injection point is fetched at call time, so create relies on the container having
        // set it for the current injection; the declaring bean's get receives a separate new
        // creational context.
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).produceBooleanConfigProperty(InjectionPointProvider.get());
    }

    public Boolean get(CreationalContext ctx) {
        // The ctx argument is only forwarded to create, which does not read it; no instance is
        // kept between lookups.
        return create(ctx);
    }

    public InjectableBean getDeclaringBean() {
        // A supplier yielding something other than an InjectableBean fails here with a
        // ClassCastException.
        return (InjectableBean) declaringBean.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
