package app.ui.strings;

import androidx.databinding.DataBinderMapper;

import binding.base.ChangeBgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated mapper of a library module whose layouts the first commit doesn't hold (every module mapper lists it
 * among its dependencies, next to app.cache.binding.BindingMapper): it knows no layout, so it answers as
 * ChangeBgListener does, and hands on to the data-binding library's own mapper.
 */
public class ActivityDataBinderMapper extends ChangeBgListener {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
