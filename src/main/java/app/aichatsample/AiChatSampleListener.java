package app.aichatsample;

/** Hilt injector / entry-point marker: the generated component implements it. */
public interface AiChatSampleListener {
}
