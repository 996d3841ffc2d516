package ads.model;

/** 抽象标题 */
public abstract class AbstractAdTitle implements AdCenter.AdTitleProvider {
}
