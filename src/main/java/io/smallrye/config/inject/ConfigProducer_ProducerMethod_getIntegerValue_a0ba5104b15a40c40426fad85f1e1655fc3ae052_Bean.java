/*
 * Describes to Arc a producer-method bean that yields Integer configuration values qualified with
 * ConfigProperty and Any. create obtains the ConfigProducer from the declaring bean and calls
 * getIntegerValue with the injection point that InjectionPointProvider holds at that moment, so
 * the result depends on which field or parameter is being injected. get goes to no context and
 * calls create directly, so every lookup calls the producer method again.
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

public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean implements InjectableBean, Supplier {

    private final Supplier declaringBean;
    private final Set types;
    /**
     * Unlike the scoped beans, this bean carries explicit qualifiers, returned as this
     * unmodifiable set by getQualifiers.
     */
    private final Set qualifiers;

    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier declaringBean) {
        this.declaringBean = declaringBean;
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class type = Class.forName("java.lang.Integer", true, cl);
            // Type closure of Integer: the class itself, Number, Comparable<Integer> built with
            // ParameterizedTypeImpl, Serializable and Object; the one Class object serves both as
            // Integer and as Comparable's type argument.
            types = Collections.unmodifiableSet(new HashSet(Arrays.asList(type, Class.forName("java.lang.Number", true, cl), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] { type }), Class.forName("java.io.Serializable", true, cl), Class.forName("java.lang.Object", true, cl))));
            // The ConfigProperty literal, built from ConfigProperty.UNCONFIGURED_VALUE and a
            // second member value, together with Any.Literal.INSTANCE form the qualifier set; both
            // literals are created once per bean.
            qualifiers = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""), Any.Literal.INSTANCE)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "7614d554465a42123af466f0ff9687b05f2d2ff7";
    }

    public Object get() {
        return this;
    }

    public Integer create(CreationalContext ctx) {
        // InjectionPointProvider.get() is read at call time, so create has to run while the
        // container has set the current injection point; the declaring bean receives its own new
        // creational context, not ctx.
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).getIntegerValue(InjectionPointProvider.get());
    }

    public Integer get(CreationalContext ctx) {
        // Nothing is cached and no context is consulted: two lookups mean two calls to
        // getIntegerValue, each for the injection point current at that time.
        return create(ctx);
    }

    public InjectableBean getDeclaringBean() {
        // The result is cast to InjectableBean; a supplier that yields another type fails here
        // with a ClassCastException.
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
