#!/usr/bin/env python3
"""Stand-in for the resource API server behind http://api.example, which is not to be had here.

Serves its own data (data.json beside this file) the way the app's StkResApi asks for it:
  /api/tag/getChildTagList/<tag>              the child tags of a tag
  /api/tag/getTagResourceList/<tag>           a tag's resources, paged by pageNo (from 0) and pageSize
  /api/tag/search/<tag>?keyword=..            the resources of the tag's children whose name holds keyword
  /img/<name>.png                             a plain placeholder image: one solid colour per name
  /page/<id>.html                             the web page of a cartoon that has no page images
Answers are {"code": 0, "msg": "ok", "data": ...}; an unknown tag answers code 1. URLs in the data are
made from the Host the request came to, so images load from wherever the server was reached.
Usage: api_server.py [port] (default 8731); it listens on 127.0.0.1 only.
"""
import hashlib
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
TAG_NAMES = {t["hashid"]: t["name"] for tags in DATA["tags"].values() for t in tags}


def png(name, width, height):
    """A solid image whose colour comes from the name, so each resource looks different."""
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    row = b"\0" + bytes((r, g, b)) * width
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


def expand(item, tag, base):
    """A stored entry as the app's StkResBean / StkResBeanExtraData reads it."""
    rid = item["id"]
    out = {"id": rid, "name": item["name"], "desc": item.get("desc", ""), "hot": item.get("hot", 0),
           "tagName": TAG_NAMES[tag], "thumbUrl": f"{base}/img/{rid}.png"}
    if "pages" not in item:
        out["url"] = f"{base}/img/{rid}.png"
    elif item["pages"]:
        out["url"] = f"{base}/page/{rid}.html"
        out["extraData"] = {"imageList": [f"{base}/img/{rid}_p{i + 1}.png" for i in range(item["pages"])]}
    else:
        out["url"] = f"{base}/page/{rid}.html"
    return out


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        parts = url.path.strip("/").split("/")
        base = "http://" + self.headers.get("Host", "localhost")
        if len(parts) == 4 and parts[:2] == ["api", "tag"]:
            self.api(parts[2], parts[3], query, base)
        elif len(parts) == 2 and parts[0] == "img" and parts[1].endswith(".png"):
            self.send(200, "image/png", png(parts[1], 360, 640))
        elif len(parts) == 2 and parts[0] == "page" and parts[1].endswith(".html"):
            body = f"<html><body><h1>{parts[1][:-5]}</h1></body></html>"
            self.send(200, "text/html; charset=utf-8", body.encode())
        else:
            self.send(404, "text/plain", b"not found")

    def api(self, op, tag, query, base):
        if op == "getChildTagList" and tag in DATA["tags"]:
            data = DATA["tags"][tag]
        elif op == "getTagResourceList" and tag in DATA["resources"]:
            data = [expand(item, tag, base) for item in DATA["resources"][tag]]
        elif op == "search" and tag in DATA["tags"]:
            keyword = query.get("keyword", "")
            data = [expand(item, child["hashid"], base) for child in DATA["tags"][tag]
                    for item in DATA["resources"][child["hashid"]] if keyword in item["name"]]
        else:
            return self.json({"code": 1, "msg": f"unknown {op} or tag {tag}", "data": None})
        if op != "getChildTagList":
            page, size = int(query.get("pageNo", 0)), int(query.get("pageSize", 10))
            data = data[page * size:(page + 1) * size]
        self.json({"code": 0, "msg": "ok", "data": data})

    def json(self, body):
        self.send(200, "application/json; charset=utf-8", json.dumps(body, ensure_ascii=False).encode())

    def send(self, status, kind, body):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8731
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"api server on http://localhost:{port}", flush=True)
    server.serve_forever()
