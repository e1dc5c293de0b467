/*
 * Exception whose stack trace drops every frame of StackFilterRoot; Throwable's constructor calls
 * fillInStackTrace, so the filtering happens once, at construction.
 */
package errors;

import support.StackFilterRoot;

import java.util.ArrayList;

public final class FilteredIllegalArgumentException
		extends IllegalArgumentException {
	public static final String filteredClassName =
			StackFilterRoot.class.getName();

	public FilteredIllegalArgumentException(String message) {
		super(message);
	}

	@Override
	public final synchronized Throwable fillInStackTrace() {
		super.fillInStackTrace();
		var oldTrace = getStackTrace();
		var newTrace = new ArrayList<StackTraceElement>();
		// Matching is on the exact class name, so frames of nested classes, whose names differ,
		// are kept.
		for (var element : oldTrace)
			if (!element.getClassName().equals(filteredClassName))
				newTrace.add(element);
		setStackTrace(newTrace.toArray(new StackTraceElement[0]));
		return this;
	}
}
