package app.list.mapper;

import androidx.databinding.DataBinderMapper;

import binding.base.ChangeBgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated mapper of the list library module (the app mappers list it second, before ActivityDataBinderMapper
 * and app.cache.binding.BindingMapper) whose layouts the first commit doesn't hold: it knows no layout, so it answers
 * as ChangeBgListener does, and hands on to the data-binding library's own mapper.
 */
public class ListMapper extends ChangeBgListener {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
