package clients;

/** Stands for Play Services' Api.Client: a client of a Play Services API. */
public interface Client {
}
