package com.alsavo.ui.utils;

import android.view.View;

import java.lang.reflect.Field;

public class Injection {

	/** Fills the @InjectByName fields that the object's own class declares. */
	public static void init(Object target, View root) {
		// Fields declared by superclasses are skipped; DDBaseItemView's fields need init2.
		inject(target, target.getClass(), root);
	}

	/** Fills the @InjectByName fields of the object's class and of all its superclasses. */
	public static void init2(Object target, View root) {
		// The object's own class first, then each superclass, stopping before Object.
		for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
			inject(target, type, root);
		}
	}

	private static void inject(Object target, Class<?> type, View root) {
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(InjectByName.class)) {
				// getIdentifier gives 0 when no id has the field's name.
				int id = root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName());
				field.setAccessible(true);
				try {
					field.set(target, root.findViewById(id));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
