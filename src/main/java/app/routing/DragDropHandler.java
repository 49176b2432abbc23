/*
 * Handles AWT drag-and-drop onto a GraphCanvas. While a shape is dragged it can show a preview
 * copy, snap it and draw a feedback indicator; on drop it passes the shape and its world position
 * to the owning DropSupport. dragEnter records the world entry point and the preview node's
 * center. dragOver moves the preview by the pointer's offset from that entry point, and drop or
 * dragExit remove the drawables and stop snapping. The owner's previewEnabled and snappingEnabled
 * flags choose which of these steps run.
 */
package app.routing;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;

class DragDropHandler implements DropTargetListener {
	private Point2D.Double dragOrigin;
	private DrawableGroup drawables;
	private DragPreview preview;
	private final DragFeedback feedback;
	private DragIndicator indicator;
	/**
	 * Set only in dragEnter, and only when feedback is enabled. It changes which point dragOver
	 * passes to feedback and what drop point drop records.
	 */
	private boolean copyMode;
	private Point2D.Double currentPoint;
	private NodeShape draggedItem;
	private final GraphCanvas canvas;
	private final DropSupport owner;
	public DragDropHandler(DropSupport owner, GraphCanvas canvas) {
		this.owner = owner;
		this.canvas = canvas;
		dragOrigin = new Point2D.Double();
		// Groups the preview, the indicator and the snapper's drawable so a single repaint redraws
		// all of them together.
		drawables = new DrawableGroup(canvas);
		preview = new DragPreview(this);
		feedback = owner.getDragFeedback();
		indicator = feedback.createIndicator();
		drawables.addDrawable(preview);
		drawables.addDrawable(indicator);
		drawables.addDrawable(DropSupport.snapperOf(owner).getDrawable());
		currentPoint = new Point2D.Double();
	}
	public void dragEnter(DropTargetDragEvent e) {
		// Reset on each entry so that the mode from an earlier drag does not carry into this one.
		copyMode = false;
		NodeShape dragged = (NodeShape)DropSupport.dropHandlerOf(owner).getShape(e);
		if(dragged != null) {
			checkAcceptable(e);
			Point p = e.getLocation();
			dragOrigin.x = canvas.toWorldX(p.x);
			dragOrigin.y = canvas.toWorldY(p.y);
			if(!owner.previewEnabled && !owner.snappingEnabled) {
				currentPoint.x = dragOrigin.x;
				currentPoint.y = dragOrigin.y;
			} else {
				// Whenever snapping is on this branch runs, so draggedItem is set before the
				// snapping block below uses it.
				PreviewGraph graph = preview.graph;
				graph.clear();
				NodeShape copy = dragged.copy();
				copy.setCenter(dragOrigin.x, dragOrigin.y);
				P.graph.Node node = graph.createNode(copy);
				draggedItem = graph.getShape(node);
				currentPoint.x = draggedItem.getCenterX();
				currentPoint.y = draggedItem.getCenterY();
			}
			if(owner.previewEnabled)
				canvas.addDrawable(preview);
			if(owner.isFeedbackEnabled()) {
				copyMode = DropSupport.isCopyMode(canvas);
				if(isDragEnabled()) {
					feedback.update(canvas,
						dragOrigin.x, dragOrigin.y,
						indicator);
					// re-add so the indicator is drawn on top
					canvas.removeDrawable(indicator);
					canvas.addDrawable(indicator);
				}
			}
			if(owner.snappingEnabled) {
				ArrayList list = new ArrayList(1);
				list.add(draggedItem.getNode());
				DropSupport.snapperOf(owner).initialize(canvas);
				DropSupport.snapperOf(owner).startSnapping(
					new P.geom.Coordinate(
						dragOrigin.x, dragOrigin.y),
					list,
					Collections.EMPTY_LIST,
					Collections.EMPTY_SET,
					P.shapes.Bounds.of(
						new Rectangle2D.Double(
							draggedItem.getX(),
							draggedItem.getY(),
							draggedItem.getWidth(),
							draggedItem.getHeight())));
				drawables.repaint();
			}
		}
	}
	private void checkAcceptable(DropTargetDragEvent e) {
		if(!DropSupport.dropHandlerOf(owner).isDragAcceptable(e))
			e.rejectDrag();
	}
	public void drop(DropTargetDropEvent e) {
		Point p = e.getLocation();
		double xPos = canvas.toWorldX(p.x);
		double yPos = canvas.toWorldY(p.y);
		// The snap is taken before clearDragState, because clearDragState stops snapping.
		P.geom.Coordinate snapped = owner.snappingEnabled ?
			DropSupport.snapperOf(owner).snap(
				new P.geom.Coordinate(xPos, yPos)) :
			new P.geom.Coordinate(xPos, yPos);
		clearDragState();
		if(!DropSupport.dropHandlerOf(owner).isDropAcceptable(e)) {
			e.rejectDrop();
			return;
		}
		try {
			e.acceptDrop(e.getDropAction());
			NodeShape dragged = (NodeShape)DropSupport.dropHandlerOf(owner).getShape(e);
			if(dragged != null) {
				double dropX = xPos;
				double dropY = yPos;
				// For example, entering at (100, 50) with the preview centered there and a snapped
				// point of (120, 62) gives a drop at (120, 62). If the preview center were (110,
				// 50), the drop would be at (130, 62).
				if(owner.previewEnabled ||
					owner.snappingEnabled) {
					// keep the offset between the grab point and the node center
					dropX = currentPoint.x + snapped.x -
						dragOrigin.x;
					dropY = currentPoint.y + snapped.y -
						dragOrigin.y;
				}
				DropSupport.setDropPoint(
					canvas,
					copyMode ?
						new P.geom.Coordinate(xPos, yPos) :
						null);
				// Only a successful dropShape reports success and calls dropFinished; every other
				// path reports failure.
				if(owner.dropShape(
					canvas, dragged, dropX, dropY)) {
					e.dropComplete(true);
					owner.dropFinished(canvas);
					return;
				}
			}
			e.dropComplete(false);
		} catch (RuntimeException ex) {
			e.dropComplete(false);
			throw ex;
		}
	}
	private void clearDragState() {
		canvas.removeDrawable(indicator);
		canvas.removeDrawable(preview);
		canvas.getViewport().refresh();
		if(owner.snappingEnabled) {
			DropSupport.snapperOf(owner).stopSnapping();
			drawables.repaint();
		}
	}
	public void dragExit(DropTargetEvent e) {
		clearDragState();
	}

	public void dropActionChanged(DropTargetDragEvent e) {
		checkAcceptable(e);
	}

	public void dragOver(DropTargetDragEvent e) {
		boolean showPreview = owner.previewEnabled &&
			draggedItem != null;
		boolean canDrag = isDragEnabled();
		if(showPreview || canDrag) {
			Point p = e.getLocation();
			double xPos = canvas.toWorldX(p.x);
			double yPos = canvas.toWorldY(p.y);
			if(showPreview) {
				P.geom.Coordinate snapped = owner.snappingEnabled ?
					DropSupport.snapperOf(owner).snap(
						new P.geom.Coordinate(xPos, yPos)) :
					new P.geom.Coordinate(xPos, yPos);
				// In copy mode the feedback indicator follows the raw pointer, while the preview
				// still follows the snapped point.
				if(!copyMode) {
					xPos = snapped.x;
					yPos = snapped.y;
				}
				draggedItem.setCenter(
					currentPoint.x + snapped.x -
						dragOrigin.x,
					currentPoint.y + snapped.y -
						dragOrigin.y);
			}
			if(canDrag)
				feedback.update(
					canvas, xPos, yPos, indicator);
			drawables.repaint();
		}
		checkAcceptable(e);
	}

	private boolean isDragEnabled() {
		return feedback.isEnabled();
	}
}
