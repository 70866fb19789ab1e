/*
 * Returns a new Components on every call, carrying only the names of six jakarta qualifier
 * annotations.
 */
package io.quarkus.runner;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The application's component registry, loaded by Arc through ServiceLoader. It has no beans,
 * observers or contexts; it only registers the built-in qualifiers that Arc verifies.
 */
public class ComponentsProviderImpl implements ComponentsProvider {
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Qualifiers are passed as class-name strings; Set.of throws on a duplicate, so each name
        // may appear only once.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        // Every other argument is an immutable empty List, Set or Map, and List::of supplies an
        // empty list.
        return new Components(List.of(), List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }
}
