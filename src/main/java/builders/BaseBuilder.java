package builders;

/** Stands for Play Services' Api.BaseClientBuilder: the base of the builders of API clients. */
public abstract class BaseBuilder {
}
