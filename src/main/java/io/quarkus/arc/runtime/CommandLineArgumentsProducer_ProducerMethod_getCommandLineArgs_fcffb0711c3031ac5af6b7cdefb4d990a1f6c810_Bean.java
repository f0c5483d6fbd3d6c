/*
 * Exposes the String[] returned by CommandLineArgumentsProducer.getCommandLineArgs as a bean
 * qualified with CommandLineArguments and Any. It holds a supplier for the declaring producer
 * bean. create obtains that bean's instance and calls the producer method. get calls create on
 * every lookup, so each injection reads the arguments anew. getDeclaringBean returns the declaring
 * bean from the same supplier, and getKind marks this bean as a producer method.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier declaringProviderSupplier;

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set typeClosure = new HashSet();
            // [Ljava.lang.String; is the JVM name of String[], so the bean type is the array class
            // itself.
            typeClosure.add(Class.forName("[Ljava.lang.String;", true, cl));
            typeClosure.add(Class.forName("java.lang.Object", true, cl));
            types = Collections.unmodifiableSet(typeClosure);
            Set qualifiers = new HashSet();
            // An annotation has no constructor, so an empty anonymous AnnotationLiteral subclass
            // is used to make a CommandLineArguments instance at runtime.
            qualifiers.add(new AnnotationLiteral<CommandLineArguments>() {
            });
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59";
    }

    public Object get() {
        return this;
    }

    public String[] create(CreationalContext creationalContext) {
        // When the supplier yields CommandLineArgumentsProducer_Bean, its get goes through the
        // application context and returns the shared producer, not a new one.
        Object declaringProviderInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        return ((CommandLineArgumentsProducer) declaringProviderInstance).getCommandLineArgs();
    }

    public String[] get(CreationalContext creationalContext) {
        // No caching here: each lookup calls getCommandLineArgs again.
        return create(creationalContext);
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    public boolean equals(Object other) {
        if (!Objects.referenceEquals(this, other)) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return (other instanceof InjectableBean) && "f447fdf257d3038385b5feaae4eab95076bb7b59".equals(((InjectableBean) other).getIdentifier());
        }
        return true;
    }

    public int hashCode() {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59".hashCode();
    }

    /**
     * Throws t unchanged, even when it is checked, through an unchecked cast; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
