package ar.com.weldevio.common.helper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper to read the fields of an object through reflection.
 */
public class ReflectionHelper {

	/*--------------------------------------------------------
	 * BEHAVIOUR METHODS
	 *--------------------------------------------------------*/

	/**
	 * Obtains the fields declared by a type and by its superclasses. A field that the JVM will not
	 * open to reflection (e.g. a private field of a JDK class) is left out.
	 * 
	 * @param type
	 *            the type whose fields are wanted.
	 * @return the accessible fields of the type and of its superclasses.
	 */
	public static Field[] getFieldsDeclaredFor(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> current = type; current != null; current = current.getSuperclass()) {
			for (Field field : current.getDeclaredFields()) {
				if (field.trySetAccessible()) {
					fields.add(field);
				}
			}
		}
		return fields.toArray(new Field[fields.size()]);
	}

	/**
	 * Obtains the value of a field on an object.
	 * 
	 * @param object
	 *            the object holding the field.
	 * @param field
	 *            the field to read.
	 * @return the value of the field.
	 */
	public static Object getFieldValue(Object object, Field field) {
		try {
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Can not read the field " + field.getName() + ".", e);
		}
	}
}
