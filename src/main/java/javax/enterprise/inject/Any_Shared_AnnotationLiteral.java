/*
 * Runtime instance of the Any qualifier annotation, built on AnnotationLiteral with no members.
 */
package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {
}
