package P.M;

/**
 * The part of a renderer configuration that lays a renderer out.
 */
public class RendererContext {
  public app.tree.model.RendererLayout layout;
}
