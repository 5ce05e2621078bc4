package java.lang;

import averroes.AbstractLibrary;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class Class implements Serializable, GenericDeclaration, Type, AnnotatedElement {

	static {
		// Runs doItAll once, when the class is initialised.
		AbstractLibrary.instance.doItAll();
	}

	/**
	 * This method is static, so only str is recorded. The result is the field after doItAll, and
	 * the cast throws ClassCastException if it holds another type.
	 */
	public static Class forName(String str) {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store str into this
		instance.libraryPointsTo = str;

		instance.doItAll();

		return (Class) instance.libraryPointsTo;
	}

	public Object newInstance() throws IllegalAccessException {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this class object (escape it)
		instance.libraryPointsTo = this;

		instance.doItAll();

		// Returned without a cast, so any object held in libraryPointsTo can come back.
		return instance.libraryPointsTo;
	}

	public boolean isAssignableFrom(Class cls) {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store cls into this
		instance.libraryPointsTo = cls;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Returns true for every cls, null included.
		return true;
	}

	public boolean isArray() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		// Returns true for every Class.
		return true;
	}

	public String getName() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return (String) instance.libraryPointsTo;
	}

	public ClassLoader getClassLoader() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return (ClassLoader) instance.libraryPointsTo;
	}

	/**
	 * Records name, then the parameterTypes array, then this. The array is recorded as one
	 * reference; its elements are not walked.
	 */
	public Method getMethod(String name, Class... parameterTypes) throws NoSuchMethodException, SecurityException {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store name into this
		instance.libraryPointsTo = name;

		// Store parameterTypes into this
		instance.libraryPointsTo = parameterTypes;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
		return (Method) instance.libraryPointsTo;
	}

	public boolean desiredAssertionStatus() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		return true;
	}

	/**
	 * Records annotationClass and then this. The result is cast to Annotation and throws
	 * ClassCastException on any other type.
	 */
	public Annotation getAnnotation(Class annotationClass) {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store annotationClass into this
		instance.libraryPointsTo = annotationClass;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		return (Annotation) instance.libraryPointsTo;
	}

	public boolean isAnnotationPresent(Class annotationClass) {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Store annotationClass into this
		instance.libraryPointsTo = annotationClass;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		// Returns true whatever annotationClass is, even when getAnnotation would give something
		// else.
		return true;
	}

	public Annotation[] getAnnotations() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		return (Annotation[]) instance.libraryPointsTo;
	}

	public Annotation[] getDeclaredAnnotations() {
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();

		return (Annotation[]) instance.libraryPointsTo;
	}

	public Class() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;

		// Make this point to this
		instance.libraryPointsTo = this;

		instance.doItAll();
	}
}
