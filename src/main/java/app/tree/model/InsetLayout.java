/*
 * Renders group nodes and keeps their margin, padding, maximum-size and uniform settings, handing
 * geometry work to the RendererLayout found in context.layout. While a layout is present, these
 * calls each make it recompute this renderer: frame changes, padding or margin changes, and
 * bounding-box queries on a locked renderer. An updating guard stops setFrame from re-entering
 * itself through that layout call. Settings are copied between instances in copyFrom, and write
 * and read stream them in one fixed order. A static registry maps classes loaded by name to two
 * provider instances, and static accessors give other classes in the package direct access to
 * private and inherited fields.
 */
package app.tree.model;

import P.M.BasicNodeRenderer;
import P.M.DefaultProvider;
import P.M.NodeLabel;
import P.M.NodeRenderer;
import P.M.RendererContext;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class InsetLayout extends BasicNodeRenderer implements GroupRenderer {
    /**
     * Starts true; copyFrom holds it false while copying and takes the source's value as its last
     * step.
     */
    private boolean autoAdjust = true;
    private boolean uniform;
    private boolean locked;
    /**
     * Default maximum size is 100 by 80; setUniform can raise it to the label box and resize the
     * renderer to it.
     */
    private double maxWidth = 100.0D;
    private double maxHeight = 80.0D;
    private double marginLeft;
    private double marginTop;
    private double marginBottom;
    private double marginRight;
    /**
     * Padding defaults to 15 on every side, while the margins start at 0.
     */
    private double paddingLeft = 15.0D;
    private double paddingTop = 15.0D;
    private double paddingRight = 15.0D;
    private double paddingBottom = 15.0D;
    /**
     * True only while setFrame runs the layout, so a setFrame reached from inside layout(this) is
     * dropped entirely, including the superclass frame update.
     */
    private boolean updating;
    /**
     * View reused by getDecoration while a layout exists; it is discarded as soon as getDecoration
     * finds no layout.
     */
    private InsetDecoration cachedView;
    /**
     * Class objects filled on first use by createRegistry through loadClass and reused afterwards.
     */
    static Class layoutClass;
    static Class xdClass;
    static Class ovClass;
    static Class tClass;
    static Class xoClass;
    static Class f3Class;
    static Class initializerClass;

    public InsetLayout() {
        this.setAutoAdjust(true);
    }

    /**
     * The superclass copies the base renderer state, and the inset-specific settings are copied
     * only when source is itself an InsetLayout.
     */
    public InsetLayout(NodeRenderer source) {
        super(source);
        if(source instanceof InsetLayout) {
            this.copyFrom((InsetLayout)source);
        }

    }

    /**
     * autoAdjust stays false while the base state and the other settings are copied. setMargin and
     * setPadding each run the layout when one exists, so one copy can cost two layout passes.
     */
    protected void copyFrom(BasicNodeRenderer other) {
        this.setAutoAdjust(false);
        super.copyFrom(other);
        if(other instanceof InsetLayout) {
            InsetLayout g = (InsetLayout)other;
            this.setMargin(g.getMargin());
            this.setPadding(g.getPadding());
            this.setMaxWidth(g.getMaxWidth());
            this.setMaxHeight(g.getMaxHeight());
            // Maximum size is copied before uniform, so if uniform switches on here, setUniform
            // starts from the source's maximum and may still raise it to this renderer's label
            // box.
            this.setUniform(g.isUniform());
            this.setAutoAdjust(g.isAutoAdjust());
        }

    }

    /**
     * Builds on a fresh base registry map. RendererLayout, Xd and OV are bound to one shared
     * LayoutProvider. T, Xo, f3 and RealizerInitializer are bound to one WrappingProvider wrapped
     * around a new DefaultProvider. A class that cannot be found surfaces as NoClassDefFoundError
     * from loadClass.
     */
    public static Map createRegistry() {
        Map c = baseRegistry().createMap();
        DefaultProvider defaults = new DefaultProvider();
        WrappingProvider engine = new WrappingProvider(defaults);
        LayoutProvider adapter = new LayoutProvider();
        c.put(layoutClass == null ? (layoutClass = loadClass("app.tree.model.RendererLayout")) : layoutClass, adapter);
        c.put(xdClass == null ? (xdClass = loadClass("app.routing.Xd")) : xdClass, adapter);
        c.put(ovClass == null ? (ovClass = loadClass("app.routing.OV")) : ovClass, adapter);
        c.put(tClass == null ? (tClass = loadClass("app.routing.T")) : tClass, engine);
        c.put(xoClass == null ? (xoClass = loadClass("app.routing.Xo")) : xoClass, engine);
        c.put(f3Class == null ? (f3Class = loadClass("app.routing.f3")) : f3Class, engine);
        c.put(initializerClass == null ? (initializerClass = loadClass("app.routing.RealizerInitializer")) : initializerClass, engine);
        return c;
    }

    /**
     * Reentrant calls made while updating are ignored. With a layout present, the renderer is
     * locked and laid out before the superclass applies the new frame. The finally block clears
     * updating even if the layout throws, so later calls are not silently dropped. Without a
     * layout, only the superclass frame update runs.
     */
    public void setFrame(Rectangle2D rectangle2D) {
        if(!this.updating) {
            if(this.context.layout != null) {
                // Locking here makes each later getBoundingBox call rerun the layout.
                this.setLocked(true);

                try {
                    this.updating = true;
                    this.context.layout.layout(this);
                } finally {
                    this.updating = false;
                }
            }

            super.setFrame(rectangle2D);
        }
    }

    public boolean isAutoAdjust() {
        return this.autoAdjust;
    }

    public void setAutoAdjust(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
    }

    public boolean isUniform() {
        return this.uniform;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public double getMaxWidth() {
        return this.maxWidth;
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    public double getMaxHeight() {
        return this.maxHeight;
    }

    public void setMaxHeight(double maxHeight) {
        this.maxHeight = maxHeight;
    }

    public NodeRenderer createCopy(NodeRenderer source) {
        return new InsetLayout(source);
    }

    /**
     * Does nothing unless the value actually changes. Either direction locks and invalidates the
     * renderer.
     */
    public void setUniform(boolean uniform) {
        if(this.uniform != uniform) {
            this.uniform = uniform;
            if(uniform) {
                // Without a label, the stored maximum is used as is.
                NodeLabel label = this.getLabel();
                if(label != null) {
                    double ow = label.getBox().getWidth();
                    double oh = label.getBox().getHeight();
                    // The maximum only grows: for example, a 100 by 80 maximum with a 120 by 30
                    // label box becomes 120 by 80.
                    if(this.maxWidth < ow) {
                        this.maxWidth = ow;
                    }

                    if(this.maxHeight < oh) {
                        this.maxHeight = oh;
                    }
                }

                // Resizes through the superclass to the maximum size, keeping the current x and y.
                super.setGeometry(this.x, this.y, this.maxWidth, this.maxHeight);
                if(GraphHierarchy.flag) {
                    this.maxWidth = this.width;
                    this.maxHeight = this.height;
                }
            } else {
                // Switching off keeps the current size as the maximum, so switching on again
                // starts from it.
                this.maxWidth = this.width;
                this.maxHeight = this.height;
            }

            this.setLocked(true);
            this.invalidate();
        }
    }

    /**
     * A locked renderer with a layout reruns the layout and invalidates itself on every query,
     * before the superclass computes the box. In this class, only setLocked clears the lock.
     */
    public Rectangle2D.Double getBoundingBox() {
        if(this.isLocked() && this.context.layout != null) {
            this.context.layout.layout(this);
            this.invalidate();
        }

        return super.getBoundingBox();
    }

    /**
     * Builds a new insets object from the margin fields on each call, so changing the result does
     * not change this renderer.
     */
    public P.geom.DoubleInsets getMargin() {
        return new P.geom.DoubleInsets(this.marginLeft, this.marginBottom, this.marginTop, this.marginRight);
    }

    public P.geom.DoubleInsets getPadding() {
        return new P.geom.DoubleInsets(this.paddingLeft, this.paddingRight, this.paddingTop, this.paddingBottom);
    }

    public static HierarchyListener createDefault() {
        return new DefaultHierarchyListener();
    }

    /**
     * Returns one lazily created InsetDecoration for as long as a layout exists. Without a layout,
     * the cache is cleared and the superclass decoration is returned, so a later layout gets a
     * fresh view.
     */
    public Decoration getDecoration() {
        if(this.context.layout != null) {
            if(this.cachedView == null) {
                this.cachedView = new InsetDecoration(this);
            }

            return this.cachedView;
        } else {
            this.cachedView = null;
            return super.getDecoration();
        }
    }

    /**
     * AWT integer insets are widened to double insets and passed to the double overload.
     */
    public void setPadding(Insets padding) {
        this.setPadding(new P.geom.DoubleInsets(padding));
    }

    /**
     * Stores all four sides, then reruns the layout at once if one exists; there is no batching,
     * so each call costs one layout pass.
     */
    public void setPadding(P.geom.DoubleInsets padding) {
        this.paddingTop = padding.top;
        this.paddingLeft = padding.left;
        this.paddingRight = padding.right;
        this.paddingBottom = padding.bottom;
        if(this.context.layout != null) {
            this.context.layout.layout(this);
        }

    }

    public void setMargin(Insets margin) {
        this.setMargin(new P.geom.DoubleInsets(margin));
    }

    /**
     * Like setPadding, it stores the sides and then immediately reruns any present layout.
     */
    public void setMargin(P.geom.DoubleInsets margin) {
        this.marginLeft = margin.left;
        this.marginTop = margin.top;
        this.marginRight = margin.bottom;
        this.marginBottom = margin.right;
        if(this.context.layout != null) {
            this.context.layout.layout(this);
        }

    }

    /**
     * Expects the layout produced by write: the version byte, then superclass data, then
     * autoAdjust, maximum height and width, four margins, four paddings and uniform. Fields are
     * assigned directly, so loading runs no layout pass and does not lock. A version other than 0
     * ends in UnsupportedFormatException.
     */
    public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
        boolean flag = GraphHierarchy.flag;

        try {
            // stream format version; only version 0 is supported
            byte version = in.readByte();
            switch(version) {
                case 0:
                    super.read(in);
                    this.autoAdjust = in.readBoolean();
                    this.maxHeight = in.readDouble();
                    this.maxWidth = in.readDouble();
                    this.marginTop = in.readDouble();
                    this.marginBottom = in.readDouble();
                    this.marginLeft = in.readDouble();
                    this.marginRight = in.readDouble();
                    this.paddingTop = in.readDouble();
                    this.paddingRight = in.readDouble();
                    this.paddingLeft = in.readDouble();
                    this.paddingBottom = in.readDouble();
                    this.uniform = in.readBoolean();
                    if(!flag) {
                        return;
                    }
                default:
                    break;
            }
        } catch (IOException e) {
            throw e;
        }

        throw new P.io.UnsupportedFormatException();
    }

    /**
     * The field order here must match read exactly; adding or reordering a field needs a new
     * version byte handled on both sides.
     */
    public void write(ObjectOutputStream out) throws IOException {
        out.writeByte(0);
        super.write(out);
        out.writeBoolean(this.autoAdjust);
        out.writeDouble(this.maxHeight);
        out.writeDouble(this.maxWidth);
        out.writeDouble(this.marginTop);
        out.writeDouble(this.marginBottom);
        out.writeDouble(this.marginLeft);
        out.writeDouble(this.marginRight);
        out.writeDouble(this.paddingTop);
        out.writeDouble(this.paddingRight);
        out.writeDouble(this.paddingLeft);
        out.writeDouble(this.paddingBottom);
        out.writeBoolean(this.uniform);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so createRegistry can load
     * classes inside plain expressions.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Package accessors: the getters return private or inherited fields directly. The static
     * setters assign without a layout pass or lock and return the assigned value. Several names
     * read the same field; for example getX, getOriginX, getLayoutX and getBaseXValue all return
     * x.
     */
    static boolean getAutoAdjust(InsetLayout layout) {
        return layout.autoAdjust;
    }

    /**
     * getOwner, getDelegate and getDelegateOwner all return the same renderer context.
     */
    static RendererContext getOwner(InsetLayout layout) {
        return layout.context;
    }

    static double setMarginRight(InsetLayout layout, double value) {
        return layout.marginRight = value;
    }

    static double getX(InsetLayout layout) {
        return layout.x;
    }

    static double getSavedWidth(InsetLayout layout) {
        return layout.width;
    }

    static double getOriginX(InsetLayout layout) {
        return layout.x;
    }

    static double getSavedWidthCopy(InsetLayout layout) {
        return layout.width;
    }

    static double setMarginLeft(InsetLayout layout, double value) {
        return layout.marginLeft = value;
    }

    static double getY(InsetLayout layout) {
        return layout.y;
    }

    static double getOriginY(InsetLayout layout) {
        return layout.y;
    }

    static double setMarginTop(InsetLayout layout, double value) {
        return layout.marginTop = value;
    }

    static double getBaseY(InsetLayout layout) {
        return layout.y;
    }

    static double getSavedHeight(InsetLayout layout) {
        return layout.height;
    }

    static double getLayoutY(InsetLayout layout) {
        return layout.y;
    }

    static double getSavedHeightCopy(InsetLayout layout) {
        return layout.height;
    }

    static double setMarginBottom(InsetLayout layout, double value) {
        return layout.marginBottom = value;
    }

    static double getLayoutX(InsetLayout layout) {
        return layout.x;
    }

    static double getBaseXValue(InsetLayout layout) {
        return layout.x;
    }

    static boolean setAutoAdjust(InsetLayout layout, boolean value) {
        return layout.autoAdjust = value;
    }

    static RendererContext getDelegate(InsetLayout layout) {
        return layout.context;
    }

    static RendererContext getDelegateOwner(InsetLayout layout) {
        return layout.context;
    }
}
