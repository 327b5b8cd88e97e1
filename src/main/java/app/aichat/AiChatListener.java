package app.aichat;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface AiChatListener {
}
