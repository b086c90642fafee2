/*
 * Turns a tagged layout root into its binding object by reflection. getDataBinder reads the root's
 * tag and checks it against the requested id through getLayoutId, which looks the layout name up
 * as a field of R.layout. It then derives a class name and tries the Impl form before the plain
 * form. convertBrIdToString reverses BR ids by scanning BR's fields, and collectDependencies
 * chains the library's base adapters mapper.
 */
package com.renvovia.rxpal;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper. A layout's root carries the tag "layout/<name>_0"; its binding is
 * com.renvovia.rxpal.databinding.<Name>BindingImpl (or <Name>Binding where the layout has no Impl),
 * built with its (DataBindingComponent, View) constructor. A layout whose binding is not in the build
 * maps to no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String PACKAGE = "com.renvovia.rxpal.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
      return null;
    }
    String name = layoutName((String) tag);
    // The tag must name the same layout the caller asked for: a tag of layout/activity_home_0
    // resolves to R.layout.activity_home, and any other layoutId throws.
    if (getLayoutId((String) tag) != layoutId) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    for (String suffix : new String[] {"BindingImpl", "Binding"}) {
      try {
        Class<?> type = Class.forName(PACKAGE + className(name) + suffix);
        // An abstract base such as ActiveInactiveRefillBinding cannot be constructed, so the loop
        // moves on and, with no form left to try, the method returns null.
        if (!ViewDataBinding.class.isAssignableFrom(type)
            || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
          continue;
        }
        return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
            .newInstance(component, view);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // try the next form
      } catch (ReflectiveOperationException e) {
        // Reflection wraps an exception thrown inside the constructor, so its cause is rethrown as
        // it is when unchecked and wrapped once otherwise.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout")) {
      return 0;
    }
    try {
      return R.layout.class.getField(layoutName(tag)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** "layout/activity_home_0" or "layout-land/activity_home_0" -> "activity_home". */
  private static String layoutName(String tag) {
    String name = tag.substring(tag.indexOf('/') + 1);
    // Drops everything from the last underscore on; a tag with no underscore makes lastIndexOf
    // return -1, and substring then throws.
    return name.substring(0, name.lastIndexOf('_'));
  }

  /** "activity_home" -> "ActivityHome". */
  private static String className(String layout) {
    StringBuilder out = new StringBuilder();
    for (String part : layout.split("_")) {
      // Empty parts from doubled or edge underscores are skipped, so a__b becomes AB.
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.toString();
  }
}
