package common;

/**
 * Builds one router of the analytics hub; Ads creates each builder by the class name the app
 * registers.
 */
public interface RouterBuilder {
    Object build();
}
