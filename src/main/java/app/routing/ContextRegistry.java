/*
 * Keeps named component contexts, each holding role implementations keyed by role Class, and lets
 * components be attached to them. register builds a ComponentContext from a table such as the one
 * newTypeDefaults returns. lookup reads one role back by name, and attach moves a component into a
 * context, notifies that context's optional listener and updates the component. Each role Class is
 * resolved lazily through a static field in TypeCache: it is loaded by name on first use and
 * reused after that. The default context is held apart from the named map, so it never appears in
 * getNames or lookup.
 */
package app.routing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
	private final ComponentContext defaultContext;
	/**
	 * Maps each context name to its ComponentContext; the default context is not stored here.
	 */
	Map contexts;
	/**
	 * Read-only live view of the map's keys, so it reflects later register and unregister calls
	 * without being rebuilt.
	 */
	Set names;

	ContextRegistry() {
		// Only the two roles that register insists on are assigned to the default context here.
		defaultContext = new ComponentContext("DEFAULT");
		defaultContext.bendHandler = new DefaultBendHandler();
		defaultContext.pathCalculator = new DefaultPathCalculator();
		contexts = new HashMap();
		names = Collections.unmodifiableSet(contexts.keySet());
	}

	/**
	 * Returns a fresh table holding new default instances for the BendHandler and PathCalculator
	 * roles, the two that register requires. Callers can add further roles before passing it to
	 * register. Each call creates new instances, so contexts built from separate tables share none
	 * of them.
	 */
	public Map newTypeDefaults() {
		Map map = new HashMap();
		// The key is the Class itself. If TypeCache has not cached it yet, it is loaded by name
		// and stored, so later uses get the same Class object.
		map.put(
			TypeCache.bendHandlerClass == null ?
			TypeCache.bendHandlerClass = TypeCache.loadClass(
				"app.routing.BendHandler") :
			TypeCache.bendHandlerClass,
			new DefaultBendHandler());
		map.put(
			TypeCache.pathCalculatorClass == null ?
			TypeCache.pathCalculatorClass = TypeCache.loadClass(
				"app.routing.PathCalculator") :
			TypeCache.pathCalculatorClass,
			new DefaultPathCalculator());
		return map;
	}

	/**
	 * A role missing from the table leaves the matching field null, and a value of the wrong type
	 * fails its cast with ClassCastException. Registering a name that already exists replaces its
	 * context in the map.
	 */
	public void register(String name, Map table) {
		ComponentContext config = new ComponentContext(name);
		config.m4Impl = (m4 )table
			.get(TypeCache.m4Class == null ?
			TypeCache.m4Class = TypeCache.loadClass(
				"app.routing.m4") :
			TypeCache.m4Class);
		config.xgImpl = (Xg )table
			.get(TypeCache.xgClass == null ?
			TypeCache.xgClass = TypeCache.loadClass(
				"app.routing.Xg") :
			TypeCache.xgClass);
		config.b_Impl = (b_ )table
			.get(TypeCache.b_Class == null ?
			TypeCache.b_Class = TypeCache.loadClass(
				"app.routing.b_") :
			TypeCache.b_Class);
		config.odImpl = (OD )table
			.get(TypeCache.odClass == null ?
			TypeCache.odClass = TypeCache.loadClass(
				"app.routing.OD") :
			TypeCache.odClass);
		config.ywImpl = (Yw )table
			.get(TypeCache.ywClass == null ?
			TypeCache.ywClass = TypeCache.loadClass(
				"app.routing.Yw") :
			TypeCache.ywClass);
		config.pathCalculator = (PathCalculator )table
			.get(TypeCache.pathCalculatorClass == null ?
			TypeCache.pathCalculatorClass = TypeCache.loadClass(
				"app.routing.PathCalculator") :
			TypeCache.pathCalculatorClass);
		config.xlImpl = (XL )table
			.get(TypeCache.xlClass == null ?
			TypeCache.xlClass = TypeCache.loadClass(
				"app.routing.XL") :
			TypeCache.xlClass);
		config.mxImpl = (Mx )table
			.get(TypeCache.mxClass == null ?
			TypeCache.mxClass = TypeCache.loadClass(
				"app.routing.Mx") :
			TypeCache.mxClass);
		config.valueSerializer = (ValueSerializer )table
			.get(TypeCache.valueSerializerClass == null ?
			TypeCache.valueSerializerClass = TypeCache.loadClass(
				"app.routing.ValueSerializer") :
			TypeCache.valueSerializerClass);
		config.fwImpl = (fW )table
			.get(TypeCache.fwClass == null ?
			TypeCache.fwClass = TypeCache.loadClass(
				"app.routing.fW") :
			TypeCache.fwClass);
		config.bendHandler = (BendHandler )table
			.get(TypeCache.bendHandlerClass == null ?
			TypeCache.bendHandlerClass = TypeCache.loadClass(
				"app.routing.BendHandler") :
			TypeCache.bendHandlerClass);
		config.yqImpl = (Yq )table
			.get(TypeCache.yqClass == null ?
			TypeCache.yqClass = TypeCache.loadClass(
				"app.routing.Yq") :
			TypeCache.yqClass);
		config.pzImpl = (Pz )table
			.get(TypeCache.pzClass == null ?
			TypeCache.pzClass = TypeCache.loadClass(
				"app.routing.Pz") :
			TypeCache.pzClass);
		config.attachListener = (ContextAttachListener )table
			.get(TypeCache.attachListenerClass == null ?
			TypeCache.attachListenerClass = TypeCache.loadClass(
				"app.routing.ContextAttachListener") :
			TypeCache.attachListenerClass);
		config.y4Impl = (Y4 )table
			.get(TypeCache.y4Class == null ?
			TypeCache.y4Class = TypeCache.loadClass(
				"app.routing.Y4") :
			TypeCache.y4Class);
		config._iImpl = (_i )table
			.get(TypeCache._iClass == null ?
			TypeCache._iClass = TypeCache.loadClass(
				"app.routing._i") :
			TypeCache._iClass);
		// These checks run after every field is filled but before the put, so a table lacking
		// either required role throws and leaves the map unchanged.
		if(config.pathCalculator == null)
			throw new IllegalArgumentException(
				"Need PathCalculator instance!");
		if(config.bendHandler == null)
			throw new IllegalArgumentException(
				"Need BendHandler instance!");
		contexts.put(name, config);
	}

	/**
	 * Returns the implementation for role in the named context, or null when the name is unknown,
	 * the role is not one of the listed Classes, or the table supplied none. Roles are compared by
	 * identity, so a subclass or another supertype of a role Class never matches.
	 */
	public Object lookup(String name, Class role) {
		Object result = null;
		ComponentContext config = (ComponentContext)contexts.get(name);
		if(config != null) {
			if(role ==
				(TypeCache.m4Class == null ?
				TypeCache.m4Class = TypeCache.loadClass(
					"app.routing.m4") :
				TypeCache.m4Class))
				result = config.m4Impl;
			else if(role ==
				(TypeCache.xgClass == null ?
				TypeCache.xgClass = TypeCache.loadClass(
					"app.routing.Xg") :
				TypeCache.xgClass))
				result = config.xgImpl;
			else if(role ==
				(TypeCache.b_Class == null ?
				TypeCache.b_Class = TypeCache.loadClass(
					"app.routing.b_") :
				TypeCache.b_Class))
				result = config.b_Impl;
			else if(role ==
				(TypeCache.odClass == null ?
				TypeCache.odClass = TypeCache.loadClass(
					"app.routing.OD") :
				TypeCache.odClass))
				result = config.odImpl;
			else if(role ==
				(TypeCache.ywClass == null ?
				TypeCache.ywClass = TypeCache.loadClass(
					"app.routing.Yw") :
				TypeCache.ywClass))
				result = config.ywImpl;
			else if(role ==
				(TypeCache.pathCalculatorClass == null ?
				TypeCache.pathCalculatorClass = TypeCache.loadClass(
					"app.routing.PathCalculator") :
				TypeCache.pathCalculatorClass))
				result = config.pathCalculator;
			else if(role ==
				(TypeCache.xlClass == null ?
				TypeCache.xlClass = TypeCache.loadClass(
					"app.routing.XL") :
				TypeCache.xlClass))
				result = config.xlImpl;
			else if(role ==
				(TypeCache.mxClass == null ?
				TypeCache.mxClass = TypeCache.loadClass(
					"app.routing.Mx") :
				TypeCache.mxClass))
				result = config.mxImpl;
			else if(role ==
				(TypeCache.valueSerializerClass == null ?
				TypeCache.valueSerializerClass = TypeCache.loadClass(
					"app.routing.ValueSerializer") :
				TypeCache.valueSerializerClass))
				result = config.valueSerializer;
			else if(role ==
				(TypeCache.fwClass == null ?
				TypeCache.fwClass = TypeCache.loadClass(
					"app.routing.fW") :
				TypeCache.fwClass))
				result = config.fwImpl;
			else if(role ==
				(TypeCache.bendHandlerClass == null ?
				TypeCache.bendHandlerClass = TypeCache.loadClass(
					"app.routing.BendHandler") :
				TypeCache.bendHandlerClass))
				result = config.bendHandler;
			else if(role ==
				(TypeCache.yqClass == null ?
				TypeCache.yqClass = TypeCache.loadClass(
					"app.routing.Yq") :
				TypeCache.yqClass))
				result = config.yqImpl;
			else if(role ==
				(TypeCache.pzClass == null ?
				TypeCache.pzClass = TypeCache.loadClass(
					"app.routing.Pz") :
				TypeCache.pzClass))
				result = config.pzImpl;
			else if(role ==
				(TypeCache.attachListenerClass == null ?
				TypeCache.attachListenerClass = TypeCache.loadClass(
					"app.routing.ContextAttachListener") :
				TypeCache.attachListenerClass))
				result = config.attachListener;
			else if(role ==
				(TypeCache.y4Class == null ?
				TypeCache.y4Class = TypeCache.loadClass(
					"app.routing.Y4") :
				TypeCache.y4Class))
				result = config.y4Impl;
			else if(role ==
				(TypeCache._iClass == null ?
				TypeCache._iClass = TypeCache.loadClass(
					"app.routing._i") :
				TypeCache._iClass))
				result = config._iImpl;
		}
		return result;
	}

	/**
	 * Package-level access to the context built in the constructor, which cannot be reached by
	 * name.
	 */
	ComponentContext getDefaultContext() {
		return defaultContext;
	}

	/**
	 * Throws IllegalArgumentException for an unregistered context name. Attaching a component to
	 * the context it already has does nothing, so neither the listener nor update runs again.
	 */
	public void attach(TypeCache component, String context) {
		ComponentContext config = (ComponentContext)contexts.get(context);
		if(config == null)
			throw new IllegalArgumentException();
		if(TypeCache.contextOf(component) != config) {
			if(NodeShape.debugEnabled)
				throw new IllegalArgumentException();
			TypeCache.setContext(component, config);
			// The attach listener is optional. It runs after setContext, so the callee already sees
			// the new context.
			if(TypeCache.contextOf(component).attachListener != null)
				TypeCache.contextOf(component)
					.attachListener.contextAttached(component);
			// The update runs last, after the new context and its listener have taken effect.
			component.update();
		}
	}

	public Set getNames() {
		return names;
	}

	/**
	 * Removing an unknown name does nothing. Components are not detached from the removed context
	 * here.
	 */
	public void unregister(String name) {
		contexts.remove(name);
	}

}
